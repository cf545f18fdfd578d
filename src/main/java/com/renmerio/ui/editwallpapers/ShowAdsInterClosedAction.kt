/*
 * Runs after an interstitial closes: restores a transparent status bar, calls adManager's d() if
 * one is set, then the optional callback.
 */
package com.renmerio.ui.editwallpapers

import com.fingerprint.animation.theme.app.lock.R
import com.renmerio.utils.setStatusBarColor

internal class ShowAdsInterClosedAction(
    private val activity: EditFingerAnimActivity,
    private val callback: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        activity.setStatusBarColor(R.color.transparent)
        activity.adManager?.d()
        callback?.invoke()
    }
}
