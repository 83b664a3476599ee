/*
 * Fills the web offers list from the answer and tells the screen whether anything was found. A
 * failed call counts the same as an empty list.
 */
package x1;

import com.app.peselo.callback.OfferResponse;
import com.app.peselo.ui.activity.WeburlActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfferListCallback implements Callback<OfferResponse> {

    private final WeburlActivity activity;

    public OfferListCallback(Object target, int kind) {
        activity = (WeburlActivity) target;
    }

    @Override
    public void onResponse(Call<OfferResponse> call, Response<OfferResponse> response) {
        OfferResponse body = response.body();
        // Found needs a body with a non-empty list; status is not checked here.
        boolean found = body != null && body.data != null && !body.data.isEmpty();
        if (found) {
            activity.offerList.addAll(body.data);
            activity.adapter.notifyDataSetChanged();
        }
        // Called once per answer, found or not, so the screen's visibility follows the latest
        // result.
        WeburlActivity.updateVisibility(activity, found);
    }

    @Override
    public void onFailure(Call<OfferResponse> call, Throwable t) {
        WeburlActivity.updateVisibility(activity, false);
    }
}
