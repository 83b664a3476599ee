/*
 * Login screen. It checks that both fields are filled, shows a blocking progress dialog and posts
 * the login and password to the login endpoint. The answer goes to a TaggedHolder callback with
 * tag 7, which also receives this screen and the password.
 */
package com.app.peselo.ui.activity;

import A1.DialogUtils;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.TaggedHolder;

import com.app.peselo.App;
import com.app.peselo.R;
import com.app.peselo.util.SessionManager;
import com.google.gson.JsonObject;

import retrofit2.Call;

import w1.ApiClient;
import w1.ApiService;

public class FrontLogin extends AppCompatActivity {

    public EditText loginInput, passwordInput;
    public Button loginButton;
    public SessionManager sessionManager = App.preferences;
    private Dialog progress;

    /**
     * Static and taking the screen, so a callback that holds the screen can close its dialog. The
     * dialog is set in onCreate, so calling this earlier throws NullPointerException.
     */
    public static void dismissProgress(FrontLogin activity) {
        activity.progress.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_front_login);
        loginInput = findViewById(R.id.login_input);
        passwordInput = findViewById(R.id.password_input);
        loginButton = findViewById(R.id.login_button);
        progress = DialogUtils.createLoadingDialog(this);
        loginButton.setOnClickListener(v -> {
            // The login is trimmed but the password is kept as typed, so spaces in a password
            // count.
            String login = loginInput.getText().toString().trim(), password = passwordInput.getText().toString();
            // Either field empty stops here with a warning alert, and no request is sent.
            if (login.isEmpty() || password.isEmpty()) {
                showMessage(getString(R.string.login_empty));
                return;
            }
            // Shown before the request is queued and not cancelable, so the screen stays blocked
            // until dismissProgress or another dismiss call closes it.
            progress.show();
            JsonObject body = new JsonObject();
            body.addProperty("login", login);
            body.addProperty("password", password);
            ((Call) ApiClient.getClient(this).create(ApiService.class).login(body)).enqueue(new TaggedHolder(7, this, password));
        });
    }

    public void showMessage(String message) {
        DialogUtils.showAlert(this, "warning", message);
    }
}
