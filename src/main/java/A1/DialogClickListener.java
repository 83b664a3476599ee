/*
 * Routes a dialog button click to one of two screens, chosen by the kind given at construction.
 */
package A1;

import android.view.View;

import com.app.peselo.ui.activity.WeburlActivity;
import com.app.peselo.ui.activity.WithdrawActivity;

public class DialogClickListener implements View.OnClickListener {

    private final Object target;
    private final int kind;

    public DialogClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The target must match the kind: kind 8 needs a WeburlActivity, any other kind a
        // WithdrawActivity, or the cast throws ClassCastException.
        if (kind == 8) {
            ((WeburlActivity) target).back(view);
        } else {
            ((WithdrawActivity) target).resultDialog.dismiss();
        }
    }
}
