/*
 * Loads an interstitial ad and records when it is ready. It shows the ad by passing the stored
 * callback to the ad network.
 */
package r1;

import A2.AdCallback;

import android.content.Context;

import ads.AdNetwork;

public class AdManager {

    public AdCallback adCallback;
    public boolean isInterstitialLoaded;

    public void loadInterstitialAd() {
        AdNetwork.loadInterstitial(() -> isInterstitialLoaded = true);
    }

    public void showInterstitialAd(Context context) {
        // Cleared before showing, so the flag stays false until the next load completes.
        isInterstitialLoaded = false;
        AdNetwork.showInterstitial(context, adCallback);
    }
}
