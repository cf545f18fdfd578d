/*
 * Reloads the rewarded ad from the fallback unit through the companion loadAd, passing a cleanup
 * that cancels the timeout and runs onFailure.
 */
package com.melrovik.libads


internal class RewardRetryWithFallback(
    private val manager: RewardAdsManager,
    private val callback: Function0<Unit>?,
    private val onFailure: Function0<Unit>?,
) : Function0<Unit> {
    override fun invoke() {
        RewardAdsManager.loadAd(
            manager, manager.fallbackAdUnitId,
            callback,
            RewardFallbackRetryCleanup(manager, onFailure)
        )
    }
}
