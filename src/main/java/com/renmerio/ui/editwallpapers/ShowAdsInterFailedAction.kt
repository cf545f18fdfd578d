/*
 * Runs when an interstitial fails, with the same steps as the closed action: transparent status
 * bar, adManager's d() if set, then the optional callback.
 */
package com.renmerio.ui.editwallpapers

import com.fingerprint.animation.theme.app.lock.R
import com.renmerio.utils.setStatusBarColor

internal class ShowAdsInterFailedAction(
    private val activity: EditFingerAnimActivity,
    private val callback: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        activity.setStatusBarColor(R.color.transparent)
        activity.adManager?.d()
        callback?.invoke()
    }
}
