/*
 * Runs with a loaded MAX native ad view. It marks the dialog's MAX container as loaded and swaps
 * the new view in. Then it animates an integer from 66 to 100 through PercentTextAnimatorListener
 * and schedules DownloadSuccessUpdater.
 */
package com.renmerio.ui.editwallpapers

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import app.callbacks.DownloadSuccessUpdater
import app.callbacks.PercentTextAnimatorListener
import binding.DialogBinding
import com.applovin.mediation.nativeAds.MaxNativeAdView

internal class LoadingMaxAdAction(
    private val binding: DialogBinding,
    private val activity: EditFingerAnimActivity
) : Function1<MaxNativeAdView, Unit> {
    override fun invoke(adView: MaxNativeAdView) {
        binding.maxNativeAdMediumView.onAdLoaded()
        // Clearing first leaves the new ad view as the container's only child.
        binding.maxNativeAdMediumView.removeAllViews()
        binding.maxNativeAdMediumView.addView(adView)
        val animator = ValueAnimator.ofInt(66, 100)
        animator.duration = 1000
        animator.addUpdateListener(PercentTextAnimatorListener(binding, 2))
        animator.start()
        val handler = Handler(Looper.getMainLooper())
        // 1100 ms is 100 ms after the 1000 ms animation ends, so the update follows the final
        // value.
        handler.postDelayed(DownloadSuccessUpdater(binding, activity, 2), 1100)
    }
}
