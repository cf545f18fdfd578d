package com.melrovik.libads

import callback.DeleteCallback

internal class AppOpenAdLoadAd2(
    private val callback: DeleteCallback?,
) : DeleteCallback {
    override fun invoke() {
        // Pass-through only; with a null callback this is a no-op.
        callback?.invoke()
    }
}
