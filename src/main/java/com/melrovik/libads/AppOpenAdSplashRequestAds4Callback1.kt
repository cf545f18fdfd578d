package com.melrovik.libads

import callback.DeleteCallback

internal class AppOpenAdSplashRequestAds4Callback1(
    private val callback: DeleteCallback?,
) : DeleteCallback {
    override fun invoke() {
        // Success wrapper for the primary app-open load; does nothing if null.
        callback?.invoke()
    }
}
