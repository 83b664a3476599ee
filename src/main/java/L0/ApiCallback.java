/*
 * Shows the outcome of an offer claim as an alert on the screen that sent it.
 */
package L0;

import A1.DialogUtils;

import android.content.Context;

import com.app.peselo.callback.OfferResponse;
import com.app.peselo.ui.activity.WeburlActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Kind 9: WeburlActivity's claim; kind 10: PlayTimeActivity's. */
public class ApiCallback implements Callback<OfferResponse> {

    private final Object target;
    private final int kind;

    public ApiCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<OfferResponse> call, Response<OfferResponse> response) {
        OfferResponse body = response.body();
        // Status "1" means success. With no parsed body, for example an error reply the converter
        // could not read, the alert shows the HTTP response message instead.
        show(body != null && "1".equals(body.status) ? "success" : "error", body == null ? response.message() : body.message);
    }

    @Override
    public void onFailure(Call<OfferResponse> call, Throwable t) {
        show("error", t.getMessage());
    }

    private void show(String type, String message) {
        // Only kind 9 closes WeburlActivity's loading dialog and resets its watched flag before
        // the alert. Either kind needs the target to be a Context for the alert.
        if (kind == 9) {
            WeburlActivity activity = (WeburlActivity) target;
            activity.loadingDialog.dismiss();
            activity.adWatched = false;
        }
        DialogUtils.showAlert((Context) target, type, message);
    }
}
