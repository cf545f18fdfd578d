/*
 * Follows the same flow as ShowAdsInterAction, but for a MaxInterstitialAdManager held in a
 * Ref.ObjectRef. It sets a black status bar, shows the ad inside launchInLifecycle, then restores
 * a transparent bar, calls adManager's d() and runs the optional callback.
 */
package com.renmerio.ui.editwallpapers

import com.fingerprint.animation.theme.app.lock.R
import com.renmerio.utils.launchInLifecycle
import com.renmerio.utils.setStatusBarColor
import com.melrovik.max.MaxInterstitialAdManager
import kotlin.jvm.internal.Ref

internal class ShowAdsInterMaxAction(
    private val activity: EditFingerAnimActivity,
    private val ref: Ref.ObjectRef<MaxInterstitialAdManager>,
    private val callback: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        activity.setStatusBarColor(R.color.black)
        activity.adManager?.d()
        activity.launchInLifecycle {
            // The ref's element is read only when this block executes, so it uses whichever
            // manager is stored in the ref at that moment.
            ref.element.showAd(activity) {
                activity.setStatusBarColor(R.color.transparent)
                activity.adManager?.d()
                callback?.invoke()
            }
        }
    }
}
