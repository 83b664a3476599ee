/*
 * After an ad, reloads the web offers screen's details once if a reward was flagged.
 */
package A2;

import com.app.peselo.ui.activity.WeburlActivity;

public class AdCallback implements Runnable {

    private final WeburlActivity activity;

    public AdCallback(Object target, int kind) {
        activity = (WeburlActivity) target;
    }

    @Override
    public void run() {
        // Clearing the flag before reloading keeps a second run from reloading again.
        if (activity.rewardGiven) {
            activity.rewardGiven = false;
            activity.loadOfferDetails();
        }
    }
}
