/*
 * Shows an interstitial from InterstitialSingleReqAdManager inside launchInLifecycle. The status
 * bar turns black before the ad, and returns to transparent when the ad's completion block runs,
 * followed by the optional callback.
 */
package com.renmerio.ui.editwallpapers

import com.fingerprint.animation.theme.app.lock.R
import com.renmerio.utils.launchInLifecycle
import com.renmerio.utils.setStatusBarColor
import com.melrovik.libads.InterstitialSingleReqAdManager

internal class ShowAdsInterAction(
    private val activity: EditFingerAnimActivity,
    private val ads: InterstitialSingleReqAdManager,
    private val callback: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        activity.setStatusBarColor(R.color.black)
        // adManager is nullable, so d() is skipped when the activity has none.
        activity.adManager?.d()
        activity.launchInLifecycle {
            ads.showAd(activity) {
                activity.setStatusBarColor(R.color.transparent)
                activity.adManager?.d()
                callback?.invoke()
            }
        }
    }
}
