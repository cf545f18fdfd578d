/*
 * Tracks a MAX rewarded ad for a MaxRewardAdsManager. It keeps the manager's ad reference, timeout
 * state and rewardEarned flag current, along with the static
 * InterstitialSingleReqAdManager.isShowingAd flag. A load that arrives while a timeoutHandler is
 * set cancels the timeout runnable, runs the loaded callback and then the rewarded callback, and
 * clears the handler. A failed load or display runs the failure callback before clearing the
 * showing flag, and hiding only clears it. Video start, video completion and clicks change
 * nothing.
 */
package app.ads.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.melrovik.libads.InterstitialSingleReqAdManager;
import com.melrovik.max.MaxRewardAdsManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdListener implements MaxRewardedAdListener {

    @NotNull
    public final MaxRewardAdsManager manager;

    @Nullable
    public final Function0 onLoadedCallback;

    @Nullable
    public final Function0 onRewardedCallback;

    @Nullable
    public final Function0 onFailedCallback;

    public RewardedAdListener(@NotNull MaxRewardAdsManager manager, Function0 onLoadedCallback, Function0 onRewardedCallback, Function0 onFailedCallback) {
        this.manager = manager;
        this.onLoadedCallback = onLoadedCallback;
        this.onRewardedCallback = onRewardedCallback;
        this.onFailedCallback = onFailedCallback;
    }

    @Override
    public void onAdDisplayed(@NotNull MaxAd p0) {
        Intrinsics.checkNotNullParameter(p0, "ad");
        // The manager's reference is dropped as soon as the ad is displayed.
        this.manager.rewardedAd = null;
    }

    @Override
    public void onAdHidden(@NotNull MaxAd p0) {
        Intrinsics.checkNotNullParameter(p0, "ad");
        InterstitialSingleReqAdManager.isShowingAd = false;
    }

    @Override
    public void onAdClicked(@NotNull MaxAd p0) {
        Intrinsics.checkNotNullParameter(p0, "ad");
    }

    @Override
    public void onAdDisplayFailed(@NotNull MaxAd p0, @NotNull MaxError p1) {
        Intrinsics.checkNotNullParameter(p0, "ad");
        Intrinsics.checkNotNullParameter(p1, "error");

        if (this.onFailedCallback != null) {
            this.onFailedCallback.invoke();
        }

        InterstitialSingleReqAdManager.isShowingAd = false;
    }

    @Override
    public void onAdLoadFailed(@NotNull String p0, @NotNull MaxError p1) {
        Intrinsics.checkNotNullParameter(p0, "adUnitId");
        Intrinsics.checkNotNullParameter(p1, "error");

        // The ad is cleared before the callback runs, so the callback sees no rewardedAd.
        this.manager.rewardedAd = null;

        if (this.onFailedCallback != null) {
            this.onFailedCallback.invoke();
        }

        InterstitialSingleReqAdManager.isShowingAd = false;
    }

    @Override
    public void onAdLoaded(@NotNull MaxAd p0) {
        Intrinsics.checkNotNullParameter(p0, "ad");

        if (this.manager.timeoutRunnable != null) {
            if (this.manager.timeoutHandler != null) {
                this.manager.timeoutHandler.removeCallbacks(this.manager.timeoutRunnable);
            }
        }

        // A missing handler skips both callbacks. Clearing the handler at the end means a repeated
        // onAdLoaded does nothing.
        if (this.manager.timeoutHandler == null) return;

        if (this.onLoadedCallback != null) {
            this.onLoadedCallback.invoke();
        }

        // onRewardedCallback runs here on load, not in onUserRewarded, which only sets
        // rewardEarned.
        if (this.onRewardedCallback != null) {
            this.onRewardedCallback.invoke();
        }

        this.manager.timeoutHandler = null;
    }

    @Override
    public void onRewardedVideoStarted(@NotNull MaxAd p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
    }

    @Override
    public void onRewardedVideoCompleted(@NotNull MaxAd p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
    }

    @Override
    public void onUserRewarded(@NotNull MaxAd p0, @NotNull MaxReward p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        // This listener only ever sets the flag to true and never resets it.
        this.manager.rewardEarned = true;
    }
}
