/*
 * Gives the withdraw screen its own binding type over the same seven views, passing every one
 * straight to the web offers binding in the same order.
 */
package t1;

import A3.NoDataBinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The same views as the web offers screen's layout. */
public class ActivityWithdrawBinding extends ActivityWeburlBinding {

    public ActivityWithdrawBinding(RelativeLayout rootLayout, RelativeLayout adLayout, RelativeLayout backLayout,
            NoDataBinding noDataLayout, RecyclerView recyclerView, LinearLayout progressLayout, TextView titleText) {
        super(rootLayout, adLayout, backLayout, noDataLayout, recyclerView, progressLayout, titleText);
    }
}
