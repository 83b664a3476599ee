package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import com.app.peselo.ui.activity.WithdrawActivity;

/** The app's own click handler, placed here by the shrinker. */
public class b_2 implements View.OnClickListener {

    private final Object target;

    public b_2(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        ((WithdrawActivity) target).redeemDialog.dismiss();
    }
}
