/*
 * Persists the login session in private shared preferences named "session". All fields are written
 * in one batch at login, and single keys are read later.
 */
package com.app.peselo.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The login session; its token is sent as the Authorization header of every call. */
public class SessionManager {

    /**
     * The order matches createLoginSession's parameters, because values are paired with keys by
     * index.
     */
    private static final String[] SESSION_KEYS = {"password", "userId", "name", "email", "mobile", "login",
            "referralCode", "status", "token"};

    private final SharedPreferences preferences;

    public SessionManager(Context context) {
        preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public void createLoginSession(String password, String userId, String name, String email, String mobile,
                                   String login, String referralCode, String status, String token) {
        String[] values = {password, userId, name, email, mobile, login, referralCode, status, token};
        SharedPreferences.Editor editor = preferences.edit();
        // All nine puts share one editor, so apply commits them together rather than as nine
        // separate writes.
        for (int i = 0; i < SESSION_KEYS.length; i++) {
            editor.putString(SESSION_KEYS[i], values[i]);
        }
        editor.apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // A missing key gives null, which the API client reads as no token.
        return preferences.getString(key, null);
    }

    public String getUserId() {
        return getString("userId");
    }

    public String getToken() {
        return getString("token");
    }
}
