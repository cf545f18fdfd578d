/*
 * Image click handler that either calls initInterAdsBack or goes straight back, based on the
 * last-ad timestamp shared in MainActivity.
 */
package com.renmerio.ui.editwallpapers

import androidx.appcompat.widget.AppCompatImageView
import com.renmerio.MainActivity

internal class ImageClickCallback(private val activity: EditFingerAnimActivity) : Function1<AppCompatImageView, Unit> {

    override fun invoke(it: AppCompatImageView) {
        // The gate is 30 000 ms: 31 s after the last ad, initInterAdsBack runs and the timestamp
        // resets; at 10 s the activity just goes back.
        if (System.currentTimeMillis() - MainActivity.lastAdShownTime >= 1000 * 30) {
            activity.apply {
                initInterAdsBack()
                MainActivity.lastAdShownTime = System.currentTimeMillis()
            }
        } else {
            activity.apply { backPressedSuper() }
        }
    }
}
