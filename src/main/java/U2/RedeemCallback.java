/*
 * Handles both of WithdrawActivity's answers: loading the redeemable item list and the outcome of
 * a redeem request. Both share one success test, status "1", and the kind chosen at construction
 * picks the branch.
 */
package U2;

import android.view.View;

import com.app.peselo.callback.RedeemResponse;
import com.app.peselo.ui.activity.WithdrawActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** WithdrawActivity's answers: kind 10 the item list, another kind a redeem. */
public class RedeemCallback implements Callback<RedeemResponse> {

    private final WithdrawActivity activity;
    private final int kind;

    public RedeemCallback(Object target, int kind) {
        activity = (WithdrawActivity) target;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<RedeemResponse> call, Response<RedeemResponse> response) {
        RedeemResponse body = response.body();
        answer(body == null ? response.message() : body.message, body);
    }

    @Override
    public void onFailure(Call<RedeemResponse> call, Throwable t) {
        answer(t.getMessage(), null);
    }

    private void answer(String message, RedeemResponse body) {
        // Success needs a body with status "1"; a failed call passes a null body, so it always
        // counts as failure.
        boolean ok = body != null && "1".equals(body.status);
        // A redeem answer closes the loading dialog and shows the result. The redeem dialog closes
        // only on success, so after an error the user can correct the input and try again.
        if (kind != 10) {
            activity.loadingDialog.dismiss();
            activity.showResultDialog(message, ok ? "success" : "error");
            if (ok) {
                activity.redeemDialog.dismiss();
            }
        } else if (ok && body.data != null && !body.data.isEmpty()) {
            // Items are appended to the existing list, not swapped in, and the adapter is told
            // afterwards so the rows redraw.
            activity.redeemList.addAll(body.data);
            activity.adapter.notifyDataSetChanged();
            activity.binding.progressLayout.setVisibility(View.GONE);
        } else {
            activity.showMessageDialog(message);
        }
    }
}
