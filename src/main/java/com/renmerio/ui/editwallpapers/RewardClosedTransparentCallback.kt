/*
 * Reward-closed handler: sets the status bar to transparent, then calls d() on adManager when it
 * is not null.
 */
package com.renmerio.ui.editwallpapers

import com.fingerprint.animation.theme.app.lock.R
import com.renmerio.utils.setStatusBarColor

internal class RewardClosedTransparentCallback(private val activity: EditFingerAnimActivity) : Function0<Unit> {

    override fun invoke() {
        activity.apply {
            setStatusBarColor(R.color.transparent)
            adManager?.d()
        }
    }
}
