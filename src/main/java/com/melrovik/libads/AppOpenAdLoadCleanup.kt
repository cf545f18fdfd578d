/*
 * Cancels the app-open manager's pending load timeout, clears its handler, and then runs the
 * optional callback.
 */
package com.melrovik.libads


internal class AppOpenAdLoadCleanup(
    private val manager: AppOpenAdManager,
    private val callback: Function0<Unit>?,
) : Function0<Unit> {
    override fun invoke() {
        manager.timeoutRunnable?.let { manager.timeoutHandler?.removeCallbacks(it) }
        // The handler is cleared only after its runnable has been removed from it.
        manager.timeoutHandler = null
        callback?.invoke()
    }
}
