/*
 * Failure step of MaxInterstitialAdManager.loadAd: removes the pending timeout, clears the handler
 * and runs onFailed. Only after that does it reset the shared
 * InterstitialSingleReqAdManager.isShowingAd flag to false.
 */
package com.melrovik.max

import com.melrovik.libads.InterstitialSingleReqAdManager

internal class InterstitialLoadCleanup(
    private val manager: MaxInterstitialAdManager,
    private val onFailed: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        manager.timeoutRunnable?.let { manager.timeoutHandler?.removeCallbacks(it) }
        manager.timeoutHandler = null
        onFailed?.let { it() }
        InterstitialSingleReqAdManager.isShowingAd = false
    }
}
