package A3;

import android.view.View;
import android.widget.RelativeLayout;

/** The layout that a list screen shows when it has nothing to list. */
public class ToolbarBinding {

    public final RelativeLayout rootLayout;

    private ToolbarBinding(RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public static ToolbarBinding bind(View view) {
        return new ToolbarBinding((RelativeLayout) view);
    }
}
