/*
 * Requests an interstitial load with a completion callback that does nothing.
 */
package r1;

import android.content.Context;

import ads.AdNetwork;

public class AppOpenManager {

    public void setAppOpenAd(Context context) {
        AdNetwork.loadInterstitial(() -> { });
    }
}
