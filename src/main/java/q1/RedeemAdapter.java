/*
 * Reuses the text-row adapter for redeem items; the type argument is not passed on.
 */
package q1;

import android.app.Activity;

import com.app.peselo.callback.RedeemResponse.RedeemItem;

import java.util.List;

/** A grid cell per item; the app's one type is 0. */
public class RedeemAdapter extends OfferAdapter {

    public RedeemAdapter(Activity activity, List<RedeemItem> items, int type) {
        super(items, activity);
    }
}
