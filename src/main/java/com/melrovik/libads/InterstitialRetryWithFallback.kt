/*
 * Reloads the interstitial from the fallback unit through the companion loadAd, passing a cleanup
 * that cancels the timeout, runs onFailure and clears the showing flag.
 */
package com.melrovik.libads


internal class InterstitialRetryWithFallback(
    private val manager: InterstitialSingleReqAdManager,
    private val callback: Function0<Unit>?,
    private val onFailure: Function0<Unit>?,
) : Function0<Unit> {
    override fun invoke() {
        InterstitialSingleReqAdManager.loadAd(
            manager, manager.fallbackAdUnitId,
            callback,
            InterstitialFallbackRetryCleanup(manager, onFailure)
        )
    }
}
