/*
 * Wraps an empty-list layout's root view for typed access.
 */
package A3;

import android.view.View;
import android.widget.RelativeLayout;

/** The layout that a list screen shows when it has nothing to list. */
public class NoDataBinding {

    public final RelativeLayout rootLayout;

    private NoDataBinding(RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public static NoDataBinding bind(View view) {
        // The view passed in must be a RelativeLayout, or the cast throws ClassCastException.
        return new NoDataBinding((RelativeLayout) view);
    }
}
