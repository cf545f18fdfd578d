package com.melrovik.libads

import callback.AdViewCallback
import callback.DeleteCallback

internal class NativeLoadAds3Callback(
    private val manager: NativeAdsManager,
    private val listener: AdViewCallback?,
) : DeleteCallback {
    override fun invoke() {
        // Cancels the timeout but keeps the handler, then reports true to the listener.
        manager.timeoutRunnable?.let { manager.timeoutHandler?.removeCallbacks(it) }
        listener?.invoke(true)
    }
}
