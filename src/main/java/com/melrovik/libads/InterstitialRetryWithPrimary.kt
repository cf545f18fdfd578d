/*
 * Reloads the interstitial from the primary unit through the companion loadAd, passing a cleanup
 * that cancels the timeout, runs onFailure and clears the showing flag.
 */
package com.melrovik.libads


internal class InterstitialRetryWithPrimary(
    private val manager: InterstitialSingleReqAdManager,
    private val callback: Function0<Unit>?,
    private val onFailure: Function0<Unit>?,
) : Function0<Unit> {
    override fun invoke() {
        InterstitialSingleReqAdManager.loadAd(
            manager, manager.primaryAdUnitId,
            callback,
            InterstitialPrimaryRetryCleanup(manager, onFailure)
        )
    }
}
