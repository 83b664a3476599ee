// Stands in for the ad network's SDK: ads load at once on the main looper; a shown interstitial closes at once.
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdNetwork {

    public static void loadInterstitial(Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(onLoaded);
    }

    public static void showInterstitial(Context context, Runnable onClosed) {
        onClosed.run();
    }

    public static View banner(Context context) {
        return new View(context);
    }
}
