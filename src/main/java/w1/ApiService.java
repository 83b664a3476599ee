/*
 * Declares the HTTP endpoints: login, the slider list, and two task calls that share one path and
 * differ only by the body's type. It also declares listing and redeeming redeem items.
 */
package w1;

import com.app.peselo.callback.LoginResponse;
import com.app.peselo.callback.OfferResponse;
import com.app.peselo.callback.RedeemResponse;
import com.app.peselo.callback.SliderResponse;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiService {

    /** Body: "login" (mobile or email) and "password". */
    @POST("login")
    Call<LoginResponse> login(@Body JsonObject body);

    @GET("slider")
    Call<SliderResponse> getSlider();

    /** Type 7 lists the web offers. */
    @POST("task")
    Call<OfferResponse> ApiTask(@Body JsonObject body);

    /** Type 9 claims the points of offer id. */
    @POST("task")
    Call<OfferResponse> Api(@Body JsonObject body);

    @GET("redeem/{id}")
    Call<RedeemResponse> getRedeem(@Path("id") String id);

    /** Body: "user", "item" (its id) and "input". */
    @POST("redeem")
    Call<RedeemResponse> redeem(@Body JsonObject body);
}
