/*
 * Logs each MAX rewarded-ad event under the tag "TAG" and drives the static
 * InterstitialSingleReqAdManager.isShowingAd flag and the AdCallbacks hooks for a
 * MaxRewardAdsManager. The flag is set on display and cleared on hide, on failures and on video
 * completion. onUserRewarded records rewardEarned on the manager. onAdHidden then reads that flag
 * to choose between the completion hook and the can-show hook, so a reward reported before the ad
 * is hidden leads to onComplete.
 */
package app.ads.listeners;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.melrovik.libads.InterstitialSingleReqAdManager;
import com.melrovik.max.MaxRewardAdsManager;

import org.jetbrains.annotations.NotNull;

import app.ads.AdCallbacks;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdLogListener implements MaxRewardedAdListener {

    @NotNull
    public final MaxRewardAdsManager manager;

    @NotNull
    public final AdCallbacks callbacks;

    public RewardedAdLogListener(@NotNull MaxRewardAdsManager manager, @NotNull AdCallbacks callbacks) {
        this.manager = manager;
        this.callbacks = callbacks;
    }

    @Override
    public void onAdClicked(@NotNull MaxAd p0) {
        Intrinsics.checkNotNullParameter(p0, "ad");
        Log.d("TAG", "onAdClicked: ");
    }

    @Override
    public void onAdDisplayed(@NotNull MaxAd p0) {
        Intrinsics.checkNotNullParameter(p0, "ad");
        Log.d("TAG", "onAdDisplayed: ");
        // Display is the only event in this listener that sets isShowingAd to true.
        InterstitialSingleReqAdManager.isShowingAd = true;
    }

    @Override
    public void onAdHidden(@NotNull MaxAd p0) {
        Intrinsics.checkNotNullParameter(p0, "ad");

        InterstitialSingleReqAdManager.isShowingAd = false;
        Log.d("TAG", "onAdHidden: ");

        // rewardEarned becomes true in onUserRewarded. True runs onComplete and false runs
        // onCanShowAds; both are optional.
        if (this.manager.rewardEarned) {
            if (this.callbacks.onComplete != null) {
                this.callbacks.onComplete.invoke();
            }
        } else {
            if (this.callbacks.onCanShowAds != null) {
                this.callbacks.onCanShowAds.invoke();
            }
        }
    }

    @Override
    public void onAdLoadFailed(@NotNull String p0, @NotNull MaxError p1) {
        Intrinsics.checkNotNullParameter(p0, "adUnitId");
        Intrinsics.checkNotNullParameter(p1, "error");
        InterstitialSingleReqAdManager.isShowingAd = false;
        // Failures only clear the flag and log; no AdCallbacks hook runs for them.
        Log.d("TAG", "onAdLoadFailed: ");
    }

    @Override
    public void onAdDisplayFailed(@NotNull MaxAd p0, @NotNull MaxError p1) {
        Intrinsics.checkNotNullParameter(p0, "ad");
        Intrinsics.checkNotNullParameter(p1, "error");
        InterstitialSingleReqAdManager.isShowingAd = false;
        Log.d("TAG", "onAdDisplayFailed: ");
    }

    @Override
    public void onAdLoaded(@NotNull MaxAd p0) {
        Intrinsics.checkNotNullParameter(p0, "ad");
        // Loading only logs and leaves the manager's state unchanged.
        Log.d("TAG", "onAdLoaded: ");
    }

    @Override
    public void onRewardedVideoStarted(@NotNull MaxAd p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Log.d("TAG", "onRewardedVideoStarted: ");
    }

    @Override
    public void onRewardedVideoCompleted(@NotNull MaxAd p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Log.d("TAG", "onRewardedVideoCompleted: ");
        InterstitialSingleReqAdManager.isShowingAd = false;
        // onDisableAds is invoked without a null check, so the AdCallbacks passed in must supply
        // it.
        this.callbacks.onDisableAds.invoke();
    }

    @Override
    public void onUserRewarded(@NotNull MaxAd p0, @NotNull MaxReward p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        Log.d("TAG", "onUserRewarded: ");
        // This listener never resets the flag. Once it is true, it keeps choosing onComplete on
        // later hides of ads from the same manager.
        this.manager.rewardEarned = true;
    }
}
