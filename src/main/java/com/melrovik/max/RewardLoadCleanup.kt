/*
 * Failure step of MaxRewardAdsManager.loadAd: removes the pending timeout, clears the handler and
 * runs onFailed. It then resets InterstitialSingleReqAdManager.isShowingAd to false.
 */
package com.melrovik.max

import com.melrovik.libads.InterstitialSingleReqAdManager

internal class RewardLoadCleanup(
    private val manager: MaxRewardAdsManager,
    private val onFailed: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        manager.timeoutRunnable?.let { manager.timeoutHandler?.removeCallbacks(it) }
        manager.timeoutHandler = null
        onFailed?.let { it() }
        InterstitialSingleReqAdManager.isShowingAd = false
    }
}
