/*
 * Boolean callback for the set-now Google ad path. It completes the 66 to 100 animation with
 * argument 1 and posts ProcessCompletedUpdater after 1100 ms. Then it stops the shimmer and
 * removes the native ad view from the layout.
 */
package com.renmerio.ui.editwallpapers

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import app.callbacks.ProcessCompletedUpdater
import app.callbacks.PercentTextAnimatorListener
import binding.DialogBinding

internal class SetNowShimmerStopAction(
    private val binding: DialogBinding,
    private val activity: EditFingerAnimActivity
) : Function1<Boolean, Unit> {
    /**
     * The Boolean is not read; both values take this path.
     */
    override fun invoke(p1: Boolean) {
        val animator = ValueAnimator.ofInt(66, 100)
        animator.duration = 1000
        animator.addUpdateListener(PercentTextAnimatorListener(binding, 1))
        animator.start()
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(ProcessCompletedUpdater(binding, activity, 1), 1100)
        binding.nativeAdMediumView.shimerView.stopShimmer()
        binding.nativeAdMediumView.visibility = View.GONE
    }
}
