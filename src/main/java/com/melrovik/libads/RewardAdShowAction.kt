/*
 * Runs onLoaded first. It then shows the manager's rewarded ad on the activity, with the dismiss,
 * reward and failure callbacks bundled into AdCallbacks. If no ad is held, it reports failure
 * instead.
 */
package com.melrovik.libads

import android.app.Activity
import app.ads.AdCallbacks
import app.ads.FullScreenCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import listener.AdPaidEventListener

internal class RewardAdShowAction(
    private val onLoaded: Function0<Unit>?,
    private val manager: RewardAdsManager,
    private val activity: Activity,
    private val onDismissed: Function0<Unit>?,
    private val onRewarded: Function0<Unit>?,
    private val onFailed: Function0<Unit>?,
) : Function0<Unit> {
    override fun invoke() {
        // This runs before the ad check, so it fires even when the show path then fails.
        onLoaded?.invoke()
        val adCallbacks = AdCallbacks(
            onDismissed,
            onRewarded,
            onFailed
        )
        if (manager.rewardedAd != null) {
            // The callbacks are attached before show, so the full-screen and paid events from this
            // showing reach the manager and adCallbacks.
            manager.rewardedAd?.fullScreenContentCallback =
                FullScreenCallback(1, manager, adCallbacks)
            manager.rewardedAd?.onPaidEventListener =
                AdPaidEventListener(manager, 10)
            manager.rewardedAd?.show(activity, AdPaidEventListener(adCallbacks, 11))
        } else {
            // With no ad to show, onFailed runs directly and no callbacks are attached.
            onFailed?.invoke()
            // The reward flow resets the interstitial manager's showing flag.
            InterstitialSingleReqAdManager.isShowingAd = false
        }
    }
}
