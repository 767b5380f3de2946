package com.torribex.qm;

import android.app.Application;

/**
 * The app's Application: keeps itself as the one instance that the HTTP clients and settings use.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    /**
     * Null until onCreate runs, and the static API_SERVICE clients call it when their class loads.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
