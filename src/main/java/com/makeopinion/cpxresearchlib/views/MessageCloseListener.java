/*
 * Closes WithdrawActivity's message dialog on click; the target must be a WithdrawActivity, or the
 * click throws ClassCastException.
 */
package com.makeopinion.cpxresearchlib.views;

import android.view.View;

import com.app.peselo.ui.activity.WithdrawActivity;

/** The message dialog's button. */
public class MessageCloseListener implements View.OnClickListener {

    private final Object target;

    public MessageCloseListener(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        ((WithdrawActivity) target).messageDialog.dismiss();
    }
}
