// Stand-in for AppLovin MAX (an ad service, not served): the SDK instance and its start.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdk {
    /** Test hook: while true, every MAX ad load fails with "no fill". Only a test sets it. */
    public static volatile boolean failLoads = false;

    private static AppLovinSdk instance;

    private final Context context;
    private String mediationProvider;
    private boolean initialized;

    private AppLovinSdk(Context context) {
        this.context = context;
    }

    /** One instance per application. */
    public static synchronized AppLovinSdk getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            instance = new AppLovinSdk(appContext);
        }
        return instance;
    }

    public String getMediationProvider() {
        return mediationProvider;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void initializeSdk(SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            if (listener != null) {
                listener.onSdkInitialized(new AppLovinSdkConfiguration() {
                });
            }
        });
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
