/*
 * Boolean callback for the Google native ad path. It finishes the 66 to 100 animation with
 * argument 1 and posts DownloadSuccessUpdater 1100 ms later. Then it stops the shimmer and removes
 * the native ad view from the layout.
 */
package com.renmerio.ui.editwallpapers

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import app.callbacks.DownloadSuccessUpdater
import app.callbacks.PercentTextAnimatorListener
import binding.DialogBinding

internal class LoadingShimmerStopAction(
    private val binding: DialogBinding,
    private val activity: EditFingerAnimActivity
) : Function1<Boolean, Unit> {
    /**
     * The Boolean is not read; both values behave the same.
     */
    override fun invoke(p1: Boolean) {
        val animator = ValueAnimator.ofInt(66, 100)
        animator.duration = 1000
        animator.addUpdateListener(PercentTextAnimatorListener(binding, 1))
        animator.start()
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(DownloadSuccessUpdater(binding, activity, 1), 1100)
        binding.nativeAdMediumView.shimerView.stopShimmer()
        binding.nativeAdMediumView.visibility = View.GONE
    }
}
