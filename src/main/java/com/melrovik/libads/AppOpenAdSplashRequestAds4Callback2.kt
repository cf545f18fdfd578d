package com.melrovik.libads

import callback.DeleteCallback

internal class AppOpenAdSplashRequestAds4Callback2(
    private val callback: DeleteCallback?,
) : DeleteCallback {
    override fun invoke() {
        // Failure wrapper for the primary app-open load; does nothing if null.
        callback?.invoke()
    }
}
