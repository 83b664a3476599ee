/*
 * Checks the typed input, shows the loading dialog and posts a redeem request for one item. The
 * answer goes to RedeemCallback with kind 11.
 */
package x1;

import U2.RedeemCallback;

import android.view.View;

import com.app.peselo.App;
import com.app.peselo.R;
import com.app.peselo.ui.activity.WithdrawActivity;
import com.google.gson.JsonObject;

import w1.ApiClient;
import w1.ApiService;

/** The redeem dialog's button: sends the item at position with the typed input. */
public class RedeemClickListener implements View.OnClickListener {

    private final WithdrawActivity activity;
    private final int position;

    public RedeemClickListener(WithdrawActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String input = activity.itemBinding.inputText.getText().toString();
        // Empty input shows an error result dialog and sends nothing. The input is not trimmed, so
        // spaces alone count as input.
        if (input.isEmpty()) {
            activity.showResultDialog(activity.getString(R.string.redeem_empty), "error");
            return;
        }
        activity.loadingDialog.show();
        JsonObject body = new JsonObject();
        body.addProperty("user", App.preferences.getUserId());
        // The position is fixed when the listener is built, so it must still index the same item
        // in redeemList at click time.
        body.addProperty("item", activity.redeemList.get(position).id);
        body.addProperty("input", input);
        // Kind 11 is a value other than 10, which RedeemCallback handles as a redeem answer rather
        // than a list load.
        ApiClient.getClient(activity).create(ApiService.class).redeem(body).enqueue(new RedeemCallback(activity, 11));
    }
}
