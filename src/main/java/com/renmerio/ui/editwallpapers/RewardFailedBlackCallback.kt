package com.renmerio.ui.editwallpapers

import callback.DeleteCallback
import com.fingerprint.animation.theme.app.lock.R
import com.renmerio.utils.setStatusBarColor

internal class RewardFailedBlackCallback(private val activity: EditFingerAnimActivity) : DeleteCallback<Unit> {

    /**
     * On failure, restores a black status bar, then calls d() only if adManager exists.
     */
    override fun invoke() {
        activity.apply {
            setStatusBarColor(R.color.black)
            adManager?.d()
        }
    }
}
