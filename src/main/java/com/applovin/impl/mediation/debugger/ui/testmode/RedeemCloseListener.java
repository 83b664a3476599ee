/*
 * Closes WithdrawActivity's redeem dialog on click; the target must be a WithdrawActivity, or the
 * click throws ClassCastException.
 */
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import com.app.peselo.ui.activity.WithdrawActivity;

/** The redeem dialog's close button. */
public class RedeemCloseListener implements View.OnClickListener {

    private final Object target;

    public RedeemCloseListener(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        ((WithdrawActivity) target).redeemDialog.dismiss();
    }
}
