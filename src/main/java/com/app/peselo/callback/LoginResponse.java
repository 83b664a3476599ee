/*
 * Holds the parsed login answer: code, message, token and the user's profile fields.
 */
package com.app.peselo.callback;

public class LoginResponse {

    public int code;
    public String message, token;
    public User user;

    public static class User {
        public String userId, name, email, mobile, referralCode, status, tokenSalt, wallet;
    }
}
