/*
 * Loads one interstitial per request and shows it. requestAds sets an empty request configuration
 * and fails at once when either context check fails. Otherwise it posts a ten-second delayed
 * runnable on the main looper and starts a load with the id picked by def_position, passing a
 * relay of the loaded callback and a failure continuation built from this manager. showAd cancels
 * the pending runnable and drops the handler before showing, and showInterAd chains both steps so
 * the ad is shown as soon as it loads.
 */
package com.melrovik.libads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.internal.i_2;
import com.facebook.y_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import adrevenue.AdPaidEventListener;
import app.ads.FullScreenCallback;
import app.ads.InterstitialLoadCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialSingleReqAdManager {
    public final Context context;
    public InterstitialAd interstitialAd;
    public final String primaryAdUnitId;
    public final String fallbackAdUnitId;
    /**
     * Static, so it is shared across instances; RewardAdsManager also clears it when its own
     * checks fail.
     */
    public static boolean isShowingAd = false;
    public Handler timeoutHandler;
    public y_2 timeoutRunnable;

    public InterstitialSingleReqAdManager(Context context, String primaryAdUnitId, String fallbackAdUnitId) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.primaryAdUnitId = primaryAdUnitId;
        this.fallbackAdUnitId = fallbackAdUnitId;
    }

    /**
     * The loaded callback comes first and the failure callback second.
     */
    public final void requestAds(Function0 onLoadedCallback, Function0 onFailedCallback) {
        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
        Intrinsics.checkNotNullExpressionValue(requestConfiguration, "Builder().build()");
        // MobileAds.setRequestConfiguration is global, so this empty configuration replaces any
        // set elsewhere for every later request.
        MobileAds.setRequestConfiguration(requestConfiguration);

        if (!i_2.F(context) || !i_2.D(context)) {
            // When the checks fail, the code clears the flag and calls onFailedCallback directly,
            // so the caller continues without an ad.
            isShowingAd = false;
            onFailedCallback.invoke();
            return;
        }

        // Stop waiting for the ad after ten seconds
        timeoutHandler = new Handler(Looper.getMainLooper());
        // The timeout task receives onFailedCallback, the same continuation used when the checks
        // fail.
        timeoutRunnable = new y_2(12, this, onFailedCallback);
        timeoutHandler.postDelayed(timeoutRunnable, 10000);

        // Both unit attempts share this one relay, so onLoadedCallback runs through it whichever
        // id succeeds.
        Function0 loadedCallback = new InterstitialLoadedRelay(onLoadedCallback);

        SharedPreferences prefs = context.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPrefere…s\", Context.MODE_PRIVATE)");

        if (prefs.getInt("def_position", 2) == 1) {
            InterstitialRetryWithFallback loadFailedCallback = new InterstitialRetryWithFallback(this, loadedCallback, onFailedCallback);
            loadAd(this, primaryAdUnitId, loadedCallback, loadFailedCallback);
        } else {
            InterstitialRetryWithPrimary loadFailedCallback = new InterstitialRetryWithPrimary(this, loadedCallback, onFailedCallback);
            loadAd(this, fallbackAdUnitId, loadedCallback, loadFailedCallback);
        }
    }

    /**
     * Nothing is loaded while timeoutHandler is null, which holds after showAd has run until the
     * next requestAds posts a new handler.
     */
    public static void loadAd(InterstitialSingleReqAdManager manager, String adUnitId, Function0 onLoadedCallback, Function0 onFailedCallback) {
        // Skip loading once the timeout has already fired
        if (manager.timeoutHandler != null) {
            AdRequest request = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(request, "Builder().build()");

            // The failed callback is passed before the loaded one, the reverse of this method's
            // parameter order, and the last argument is null.
            InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(manager, onFailedCallback, onLoadedCallback, null);
            InterstitialAd.load(manager.context, adUnitId, request, loadCallback);
        }
    }

    public final void showAd(AppCompatActivity activity, Function0 onDismissed) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // With no loaded ad, onDismissed runs at once and isShowingAd keeps its previous value.
        if (this.interstitialAd == null) {
            onDismissed.invoke();
            return;
        }

        Log.d("TAG133666", "show:1111 ");
        isShowingAd = true;

        // Cancelling the posted runnable, which was built with the failure callback, keeps it from
        // running while the ad is on screen; nulling timeoutHandler then also blocks further
        // loadAd calls.
        if (timeoutRunnable != null && timeoutHandler != null) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
        }
        timeoutHandler = null;

        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new FullScreenCallback(3, onDismissed, this));
        }

        if (interstitialAd != null) {
            interstitialAd.setOnPaidEventListener(new AdPaidEventListener(this, 9));
        }

        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }

    /**
     * Loads an interstitial and shows it at once. onClosed runs when the shown ad closes or fails to
     * show; onFailed runs when none loads (offline, no fill or timeout).
     */
    public final void showInterAd(Function0 onClosed, Function0 onFailed) {
        requestAds(() -> {
            // The context is cast to AppCompatActivity, so this throws ClassCastException when the
            // manager was built with any other kind of context.
            showAd((AppCompatActivity) context, onClosed);
            return Unit.INSTANCE;
        }, onFailed);
    }
}
