package com.melrovik.libads

import callback.DeleteCallback

internal class AppOpenAdLoadAd3(
    private val manager: AppOpenAdManager,
    private val callback: DeleteCallback?,
) : DeleteCallback {
    override fun invoke() {
        // Cancels any pending timeout before notifying, so it does not fire afterwards.
        manager.timeoutRunnable?.let { manager.timeoutHandler?.removeCallbacks(it) }
        manager.timeoutHandler = null
        callback?.invoke()
    }
}
