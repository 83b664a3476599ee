/*
 * Home screen with two buttons: one opens the web offers screen, the other opens the withdraw
 * screen for list id "1".
 */
package com.app.peselo.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.peselo.R;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.web_button).setOnClickListener(v -> {
            // The title goes through a static field rather than the intent, so it is set before
            // startActivity to be in place when the next screen starts.
            A1.Constants.webTitle = getString(R.string.web_offers);
            startActivity(new Intent(this, WeburlActivity.class));
        });
        // The withdraw screen gets its list id and title as intent extras.
        findViewById(R.id.withdraw_button).setOnClickListener(v -> startActivity(new Intent(this, WithdrawActivity.class)
                .putExtra("id", "1").putExtra("title", getString(R.string.withdraw))));
    }
}
