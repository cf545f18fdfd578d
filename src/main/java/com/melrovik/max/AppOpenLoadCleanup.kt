/*
 * Load-failure step for an InterstitialAdManager: removes its pending timeout runnable, drops the
 * handler, then runs onFailed if one was given.
 */
package com.melrovik.max

internal class AppOpenLoadCleanup(
    private val manager: InterstitialAdManager,
    private val onFailed: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        manager.timeoutRunnable?.let { manager.timeoutHandler?.removeCallbacks(it) }
        manager.timeoutHandler = null
        onFailed?.let { it() }
    }
}
