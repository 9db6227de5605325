package com.belmetor.guidefordtw;

import android.app.Application;

/**
 * The app's Application: it sets up the app-open ad manager once per process.
 */
public class MyApplication extends Application {
    AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }
}
