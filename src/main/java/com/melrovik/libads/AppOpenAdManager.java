/*
 * Loads and shows a single app-open ad. loadAd reports failure through onFailed when a load is
 * already running or a fresh ad is held. Otherwise it posts a ten-second delayed runnable on the
 * main looper, sets isLoadingAd and starts an AppOpenAd load, wrapping the callbacks in objects
 * handed to the load callback. showAdIfAvailable shows the held ad with a full-screen callback
 * tied to onDismissed, or calls onDismissed at once when there is none.
 */
package com.melrovik.libads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.y_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import app.ads.AppOpenLoadCallback;
import app.ads.FullScreenCallback;
import kotlin.jvm.functions.Function0;
import com.renmerio.utils.AdDismissCallback;
import app.dispatch.SwitchDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdManager {
    public final Context context;
    public final String adUnitId;
    public boolean isLoadingAd;
    public AppOpenAd appOpenAd;
    public long loadTime;
    public static boolean isShowing = false;
    public static boolean isPreloading = false;
    public Handler timeoutHandler;
    public y_2 timeoutRunnable;

    public AppOpenAdManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;

        this.adUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";
    }

    public final boolean isAdAvailable() {
        // A loaded ad is treated as stale after four hours
        boolean timeValid = (new Date().getTime() - this.loadTime) < 14400000L;
        return this.appOpenAd != null && timeValid;
    }

    public final void loadAd(Function0 onLoaded, Function0 onFailed) {
        if (isLoadingAd) {
            onFailed.invoke();
            return;
        }
        // A fresh held ad also goes to onFailed rather than onLoaded, so callers cannot tell it
        // apart from a failed load.
        if (isAdAvailable()) {
            onFailed.invoke();
        } else {
            // Stop waiting for the ad after ten seconds
            timeoutHandler = new Handler(Looper.getMainLooper());
            timeoutRunnable = new y_2(11, this, onFailed);
            timeoutHandler.postDelayed(timeoutRunnable, 10000);
            isLoadingAd = true;

            AppOpenAdLoadRelay onLoadedCallback = new AppOpenAdLoadRelay(onLoaded);
            AppOpenAdLoadCleanup onFailedCallback = new AppOpenAdLoadCleanup(this, onFailed);

            Context context = this.context;
            AdRequest request = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(request, "Builder().build()");

            AppOpenAd.load(context, this.adUnitId, request, 1, new AppOpenLoadCallback(this, onLoadedCallback, onFailedCallback));
        }
    }

    public final void showAdIfAvailable(Activity activity, AdDismissCallback onDismissed) {
        // isShowing is static and shared by every instance; while it is true the call returns
        // without invoking onDismissed at all.
        if (isShowing) return;

        if (!isAdAvailable()) {
            onDismissed.onAdClosed();
        } else {
            if (appOpenAd != null) {
                appOpenAd.setFullScreenContentCallback(new FullScreenCallback(2, this, onDismissed));
            }

            if (appOpenAd != null) {
                appOpenAd.setOnPaidEventListener(new SwitchDispatcher(11));
            }

            if (appOpenAd != null) {
                appOpenAd.show(activity);
            }
        }
    }
}
