package com.melrovik.libads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.facebook.internal.i_2;
import com.facebook.y_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ads.RewardedAdLoadListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RewardAdsManager {
    public final Context context;
    public RewardedAd rewardedAd;
    public final String primaryAdUnitId;
    public final String fallbackAdUnitId;
    public Handler timeoutHandler;
    public y_2 timeoutRunnable;

    public RewardAdsManager(Context context) {
        this.context = context;
        this.primaryAdUnitId = "YOUR_REWARDED_AD_UNIT_ID";
        this.fallbackAdUnitId = "YOUR_REWARDED_FALLBACK_AD_UNIT_ID";
    }

    /**
     * Loads a rewarded ad. The callbacks built below take over once it loads or fails, or once ten
     * seconds pass without a result.
     */
    public final void showAds(FragmentActivity activity, Function0 onLoadedCallback, Function0 onDismissedCallback, Function0 onRewardedCallback, Function0 onFailedCallback) {
        RequestConfiguration configuration = new RequestConfiguration.Builder().build();
        Intrinsics.checkNotNullExpressionValue(configuration, "Builder().build()");
        MobileAds.setRequestConfiguration(configuration);

        if (!i_2.F(context) || !i_2.D(context)) {
            // When the checks fail, the load is reported as failed at once. The shared
            // interstitial flag is also cleared here.
            onFailedCallback.invoke();
            InterstitialSingleReqAdManager.isShowingAd = false;
            return;
        }

        // Stop waiting for the ad after ten seconds
        timeoutHandler = new Handler(Looper.getMainLooper());
        // The timeout task receives onFailedCallback, so a timeout looks the same as a
        // failure to the caller.
        timeoutRunnable = new y_2(14, this, onFailedCallback);
        timeoutHandler.postDelayed(timeoutRunnable, 10000);

        // This callback carries the loaded callback and the activity. loadAd uses it as the
        // success callback.
        RewardAdShowAction loadCallback = new RewardAdShowAction(onLoadedCallback, this, activity, onDismissedCallback, onRewardedCallback, onFailedCallback);

        SharedPreferences prefs = context.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPrefere…s\", Context.MODE_PRIVATE)");

        // A value of 1 selects the primary unit. Anything else, including the default 2, selects
        // the fallback unit.
        if (prefs.getInt("def_position", 2) == 1) {
            RewardRetryWithFallback loadFailedCallback = new RewardRetryWithFallback(this, loadCallback, onFailedCallback);
            loadAd(this, primaryAdUnitId, loadCallback, loadFailedCallback);
        } else {
            RewardRetryWithPrimary loadFailedCallback = new RewardRetryWithPrimary(this, loadCallback, onFailedCallback);
            loadAd(this, fallbackAdUnitId, loadCallback, loadFailedCallback);
        }
    }

    /**
     * The arguments are the success callback and then the failure callback.
     */
    public static void loadAd(RewardAdsManager rewardAdsManager, String adUnitId, Function0 onLoadedCallback, Function0 onFailedCallback) {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAdLoadListener loadListener = new RewardedAdLoadListener(rewardAdsManager, onLoadedCallback, null, onFailedCallback);
        RewardedAd.load(rewardAdsManager.context, adUnitId, adRequest, loadListener);
    }

    /**
     * Loads a rewarded ad and shows it; onRewarded runs when the ad closes after the user earned
     * the reward, and never otherwise.
     */
    public final void showRewardedAd(FragmentActivity activity, Function0 onRewarded) {
        boolean[] rewardEarned = new boolean[1];
        showAds(activity, () -> Unit.INSTANCE, () -> {
            if (rewardEarned[0]) {
                onRewarded.invoke();
            }
            return Unit.INSTANCE;
        }, () -> {
            rewardEarned[0] = true;
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE);
    }
}
