/*
 * Builds a new Retrofit client on each call. It adds the saved token as the Authorization header
 * and parses JSON with Gson.
 */
package w1;

import android.content.Context;
import android.os.Handler;

import com.app.peselo.App;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /** Answers are handed to the main thread, as Android's own default does. */
    public static Retrofit getClient(Context context) {
        Handler mainHandler = new Handler(context.getMainLooper());
        OkHttpClient httpClient = new OkHttpClient.Builder().addInterceptor(chain -> {
            // The token is read for each request, not when the client is built, so a login saved
            // later applies to clients that already exist.
            String token = App.preferences.getToken();
            Request request = chain.request();
            // With no saved token the request goes out unchanged, as it does at login.
            return chain.proceed(token == null ? request : request.newBuilder().header("Authorization", token).build());
        }).build();
        // Retrofit requires the base URL to end in a slash, so relative paths such as "login"
        // resolve beneath it.
        return new Retrofit.Builder().baseUrl(ImageConstants.BASE_URL).client(httpClient)
                .addConverterFactory(GsonConverterFactory.create()).callbackExecutor(mainHandler::post).build();
    }
}
