/*
 * Success step of MaxRewardAdsManager.loadAd, run once the rewarded ad loads. It calls
 * onBeforeShow, bundles the other three callbacks into AdCallbacks and shows the manager's
 * rewardedAd.
 */
package com.melrovik.max

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.ads.AdCallbacks
import app.ads.listeners.RewardedAdLogListener
import app.dispatch.SwitchDispatcher
import com.melrovik.libads.InterstitialSingleReqAdManager

internal class RewardShowAction(
    private val onBeforeShow: (() -> Unit)?,
    private val manager: MaxRewardAdsManager,
    activity: FragmentActivity,
    private val onCanShowAds: (() -> Unit)?,
    private val onDisableAds: (() -> Unit)?,
    private val onComplete: (() -> Unit)?
) : () -> Unit {
    private val activity: Activity = activity

    override fun invoke() {
        onBeforeShow?.let { it() }
        val cb = AdCallbacks(
            onCanShowAds,
            onDisableAds,
            onComplete
        )
        // When an ad is present, isShowingAd is set and the timeout runnable is removed before
        // showing, so it cannot run once the ad is on screen.
        if (manager.rewardedAd != null) {
            InterstitialSingleReqAdManager.isShowingAd = true
            manager.timeoutRunnable?.let {
                manager.timeoutHandler?.removeCallbacks(it)
            }
            manager.timeoutHandler = null
            // Replaces the load listener, so later events go to RewardedAdLogListener with the
            // bundled callbacks.
            manager.rewardedAd?.setListener(RewardedAdLogListener(manager, cb))
            manager.rewardedAd?.setRevenueListener(
                SwitchDispatcher(3)
            )
            manager.rewardedAd?.showAd()
        } else {
            // With no ad to show, only onCanShowAds runs; onComplete and onDisableAds are skipped.
            onCanShowAds?.let { it() }
        }
    }
}
