package t1;

import A3.ToolbarBinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The same views as the web offers screen's layout. */
public class ActivityWithdrawBinding extends ActivityWeburlBinding {

    public ActivityWithdrawBinding(RelativeLayout rootLayout, RelativeLayout adLayout, RelativeLayout backLayout,
            ToolbarBinding toolbarLayout, RecyclerView recyclerView, LinearLayout progressLayout, TextView titleText) {
        super(rootLayout, adLayout, backLayout, toolbarLayout, recyclerView, progressLayout, titleText);
    }
}
