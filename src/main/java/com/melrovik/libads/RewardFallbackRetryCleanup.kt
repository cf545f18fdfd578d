/*
 * Cancels the reward manager's pending timeout, drops its handler, runs the optional callback, and
 * then clears the interstitial showing flag, in that order.
 */
package com.melrovik.libads


internal class RewardFallbackRetryCleanup(
    private val manager: RewardAdsManager,
    private val callback: Function0<Unit>?,
) : Function0<Unit> {
    override fun invoke() {
        manager.timeoutRunnable?.let { manager.timeoutHandler?.removeCallbacks(it) }
        // The handler is cleared only after its runnable has been removed from it.
        manager.timeoutHandler = null
        callback?.invoke()
        // The reward flow resets the interstitial manager's showing flag.
        InterstitialSingleReqAdManager.isShowingAd = false
    }
}
