/*
 * Shows an offer's URL in a full-screen WebView. After the offer's time in minutes it sends a type
 * 9 claim for the offer id. The pending claim is dropped if the screen is destroyed first.
 */
package com.app.peselo.ui.activity;

import A1.DialogUtils;

import L0.ApiCallback;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.app.peselo.App;

import w1.ApiClient;
import w1.ApiService;

public class PlayTimeActivity extends AppCompatActivity {

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
        // The id and time extras are strings that must parse as numbers; a missing or non-numeric
        // extra throws while the screen opens.
        int id = Integer.parseInt(getIntent().getStringExtra("id"));
        // The delay is minutes times 60000, so time "3" waits 180000 ms; the user id comes from
        // the saved session.
        handler.postDelayed(() -> ApiClient.getClient(this).create(ApiService.class)
                .Api(DialogUtils.buildRequest("", "", "", "", "", 9, id, App.preferences.getUserId(), 1))
                .enqueue(new ApiCallback(this, 10)), Long.parseLong(getIntent().getStringExtra("time")) * 60000);
    }

    @Override
    protected void onDestroy() {
        // Removing every pending callback drops the claim, so leaving before the time ends sends
        // nothing.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
