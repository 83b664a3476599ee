/*
 * Adds a banner view built by the ad network to the given layout.
 */
package r1;

import android.app.Activity;
import android.widget.RelativeLayout;

import ads.AdNetwork;

public class AdBannerHelper {

    public static void loadBanner(Activity activity, RelativeLayout layout) {
        layout.addView(AdNetwork.banner(activity));
    }
}
