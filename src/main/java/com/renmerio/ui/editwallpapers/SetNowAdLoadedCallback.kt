/*
 * Shows a loaded native ad in the dialog's ad container, then drives PercentTextAnimatorListener
 * with values from 66 to 100 over one second. When that finishes, it posts ProcessCompletedUpdater
 * on the main thread. Both the listener and the updater receive the step number 2.
 */
package com.renmerio.ui.editwallpapers

import android.os.Handler
import android.view.ViewGroup
import binding.DialogBinding
import app.callbacks.ProcessCompletedUpdater
import app.callbacks.PercentTextAnimatorListener
import com.applovin.mediation.nativeAds.MaxNativeAdView

internal class SetNowAdLoadedCallback(
    private val binding: DialogBinding,
    private val activity: EditFingerAnimActivity
) : (MaxNativeAdView) -> Unit {
    override fun invoke(adView: MaxNativeAdView) {
        binding.adContainer.hideLoading()
        val container: ViewGroup = binding.adContainer
        // Clearing first leaves exactly one child, the new ad view, so repeated loads do not stack
        // views.
        container.removeAllViews()
        container.addView(adView)

        val animator = android.animation.ValueAnimator.ofInt(66, 100)
        animator.duration = 1000
        animator.addUpdateListener(PercentTextAnimatorListener(binding, 2))
        animator.start()

        Handler(android.os.Looper.getMainLooper()).postDelayed(
            ProcessCompletedUpdater(binding, activity, 2),
            1100 // delay slightly more than animation
        )
    }
}
