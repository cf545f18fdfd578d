/*
 * Loads an app-open splash ad with a two-unit order and shows it once. requestAds reports failure
 * at once when a load is running, a fresh ad is held or either check on the context fails.
 * Otherwise it sets isLoadingAd and calls loadAd with the id picked by def_position, giving a
 * success relay and a failure continuation built from this manager and both caller callbacks.
 * loadAd itself makes no checks and only starts one AppOpenAd load whose listener receives this
 * manager.
 */
package com.melrovik.libads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.internal.i_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import app.ads.AppOpenCacheCallback;
import app.ads.CallbackHolder;
import app.ads.FullScreenCallback;
import app.dispatch.SwitchDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdSplashManager {
    public final Context context;
    public final String primaryAdUnitId;
    public final String fallbackAdUnitId;
    public AppOpenAd appOpenAd;
    public long loadTime;
    public boolean isLoadingAd;
    public static boolean isAdShown = false;

    public AppOpenAdSplashManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.primaryAdUnitId = "YOUR_APP_OPEN_SPLASH_AD_UNIT_ID";
        this.fallbackAdUnitId = "YOUR_APP_OPEN_SPLASH_FALLBACK_AD_UNIT_ID";
    }

    public final boolean isAdAvailable() {
        // A loaded ad is treated as stale after four hours
        return appOpenAd != null && (new Date().getTime() - loadTime < 14400000);
    }

    /**
     * loadAd skips isLoadingAd and the checks made by requestAds, so calling it directly can start
     * a load alongside one already running.
     */
    public final void loadAd(String adUnitId, Function0 onLoadedCallback, Function0 onFailedCallback) {
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");

        AppOpenCacheCallback adLoadListener = new AppOpenCacheCallback(this, onLoadedCallback, onFailedCallback);
        AppOpenAd.load(context, adUnitId, adRequest, 1, adLoadListener);
    }

    public final void requestAds(Function0 onLoadedCallback, Function0 onFailedCallback) {
        if (isLoadingAd || isAdAvailable()) {
            onFailedCallback.invoke();
            return;
        }

        if (!i_2.F(context) || !i_2.D(context)) {
            onFailedCallback.invoke();
            return;
        }

        // Set before the load starts, so a second requestAds in the meantime takes the early
        // failure above.
        isLoadingAd = true;

        SharedPreferences prefs = context.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPrefere…s\", Context.MODE_PRIVATE)");

        // An unstored def_position reads as 2, so the fallback id is tried first unless the value
        // 1 was saved.
        if (prefs.getInt("def_position", 2) == 1) {
            loadAd(primaryAdUnitId,
                    new AppOpenAdSplashPrimaryLoadedRelay(onLoadedCallback),
                    new AppOpenAdSplashRetryWithFallback(this, onLoadedCallback, onFailedCallback));
        } else {
            loadAd(fallbackAdUnitId,
                    new AppOpenAdSplashFallbackLoadedRelay(onLoadedCallback),
                    new AppOpenAdSplashRetryWithPrimary(this, onLoadedCallback, onFailedCallback));
        }
    }

    /**
     * Shows the loaded splash ad; onDone runs once it is closed or fails to show, or at once when
     * no fresh ad is held. While an ad is on screen, a second call does nothing.
     */
    public final void showAdIfAvailable(Activity activity, Function0 onDone) {
        if (isAdShown) return;

        if (!isAdAvailable()) {
            onDone.invoke();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenCallback(0, this, new CallbackHolder(onDone)));
        appOpenAd.setOnPaidEventListener(new SwitchDispatcher(11));
        appOpenAd.show(activity);
    }
}
