/*
 * Counts down the given time in one-second ticks and, only when it ends, marks the web offers
 * screen's ad as watched.
 */
package x1;

import android.os.CountDownTimer;

import com.app.peselo.ui.activity.WeburlActivity;

public class PlayCountdownTimer extends CountDownTimer {

    private final WeburlActivity activity;

    public PlayCountdownTimer(WeburlActivity activity, long millis) {
        super(millis, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisLeft) {
    }

    @Override
    public void onFinish() {
        activity.adWatched = true;
    }
}
