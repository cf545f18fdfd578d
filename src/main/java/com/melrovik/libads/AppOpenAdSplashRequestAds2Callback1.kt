package com.melrovik.libads

import callback.DeleteCallback

internal class AppOpenAdSplashRequestAds2Callback1(
    private val callback: DeleteCallback?
) : DeleteCallback {
    override fun invoke() {
        // Success wrapper for the fallback app-open load; does nothing if null.
        callback?.invoke()
    }
}
