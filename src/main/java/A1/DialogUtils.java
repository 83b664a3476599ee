/*
 * Static helpers the screens share. They build the blocking loading and message dialogs, check
 * connectivity and show a one-button alert. They also assemble the JSON body of the task requests
 * and decode a Base64 token to UTF-8 text.
 */
package A1;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.app.peselo.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

public class DialogUtils {

    public static AlertDialog createLoadingDialog(Context context) {
        // Not cancelable, so back or an outside touch cannot close it; whoever shows it must
        // dismiss it once the request answers.
        return new AlertDialog.Builder(context).setView(new ProgressBar(context)).setCancelable(false).create();
    }

    public static AlertDialog createMessageDialog(Activity activity) {
        return new AlertDialog.Builder(activity).setView(R.layout.dialog_message).setCancelable(false).create();
    }

    /**
     * No active network gives null here, which the next line turns into false rather than an
     * exception.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // True only when an active network exists and reports itself connected.
        return info != null && info.isConnected();
    }

    /** An alert titled by its type, such as "warning", "success" or "error". */
    public static void showAlert(Context context, String type, String message) {
        new AlertDialog.Builder(context).setTitle(type).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** The body of ApiService.ApiTask and ApiService.Api: the request type, its id and the user. */
    public static JsonObject buildRequest(String data1, String data2, String data3, String data4, String data5,
                                          int type, int id, String user, int version) {
        // All five strings always go in, in order, so the server gets a five-element array even
        // when every value is empty, as PlayTimeActivity sends.
        JsonArray data = new JsonArray();
        for (String value : new String[]{data1, data2, data3, data4, data5}) {
            data.add(value);
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.addProperty("type", type);
        body.addProperty("id", id);
        body.addProperty("user", user);
        body.addProperty("version", version);
        return body;
    }

    public static String decodeToken(String token) {
        // Base64.DEFAULT decoding throws IllegalArgumentException on malformed input, and the
        // decoded bytes are read as UTF-8.
        return new String(Base64.decode(token, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
