/*
 * Cancels the interstitial manager's pending timeout, drops its handler, runs the optional
 * callback, and then clears the shared showing flag.
 */
package com.melrovik.libads


internal class InterstitialFallbackRetryCleanup(
    private val manager: InterstitialSingleReqAdManager,
    private val callback: Function0<Unit>?,
) : Function0<Unit> {
    override fun invoke() {
        manager.timeoutRunnable?.let { manager.timeoutHandler?.removeCallbacks(it) }
        manager.timeoutHandler = null
        callback?.invoke()
        // The flag is reset after the callback returns, so the callback still sees its earlier
        // value.
        InterstitialSingleReqAdManager.isShowingAd = false
    }
}
