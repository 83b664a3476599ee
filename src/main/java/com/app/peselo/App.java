/*
 * Creates the app-wide session store and ad managers once at process start and exposes them
 * through static fields that other classes read.
 */
package com.app.peselo;

import android.app.Application;

import com.app.peselo.util.SessionManager;

import r1.AdManager;
import r1.AppOpenManager;

public class App extends Application {

    public static SessionManager preferences;
    public static AdManager adManager;
    public static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set here because Application.onCreate runs before any activity starts.
        preferences = new SessionManager(this);
        adManager = new AdManager();
        appOpenManager = new AppOpenManager();
    }
}
