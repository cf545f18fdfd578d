package com.melrovik.libads

import callback.DeleteCallback

internal class AppOpenAdSplashRequestAds3(
    private val callback: DeleteCallback?,
) : DeleteCallback {
    override fun invoke() {
        // Forwards to the wrapped callback; a null callback makes this a no-op.
        callback?.invoke()
    }
}
