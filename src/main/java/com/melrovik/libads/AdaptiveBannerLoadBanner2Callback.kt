package com.melrovik.libads

import callback.DeleteCallback

internal class AdaptiveBannerLoadBanner2Callback(
    private val callback: DeleteCallback?,
) : DeleteCallback {
    override fun invoke() {
        // Forwards to the wrapped callback and does nothing when it is null.
        callback?.invoke()
    }
}
