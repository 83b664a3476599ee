/*
 * Holds typed references to the web offers screen's views: the root, ad and back layouts, the
 * empty-list layout, the list, the progress layout and the title.
 */
package t1;

import A3.NoDataBinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ActivityWeburlBinding {

    public final RelativeLayout rootLayout, adLayout, backLayout;
    public final NoDataBinding noDataLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout progressLayout;
    public final TextView titleText;

    /**
     * The fields are final and set only here, so a binding points at the same views for its whole
     * life; callers must pass the views in this parameter order.
     */
    public ActivityWeburlBinding(RelativeLayout rootLayout, RelativeLayout adLayout, RelativeLayout backLayout,
            NoDataBinding noDataLayout, RecyclerView recyclerView, LinearLayout progressLayout, TextView titleText) {
        this.rootLayout = rootLayout;
        this.adLayout = adLayout;
        this.backLayout = backLayout;
        this.noDataLayout = noDataLayout;
        this.recyclerView = recyclerView;
        this.progressLayout = progressLayout;
        this.titleText = titleText;
    }
}
