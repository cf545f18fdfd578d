/*
 * Runs when the MAX native ad path reports a Boolean. It marks the MAX container as failed,
 * animates 66 to 100 with argument 3, and posts DownloadSuccessUpdater 1100 ms later, 100 ms after
 * the animation ends.
 */
package com.renmerio.ui.editwallpapers

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import app.callbacks.DownloadSuccessUpdater
import app.callbacks.PercentTextAnimatorListener
import binding.DialogBinding

internal class LoadingMaxStatusAction(
    private val binding: DialogBinding,
    private val activity: EditFingerAnimActivity
) : Function1<Boolean, Unit> {
    /**
     * The Boolean is not read, so true and false run the same steps.
     */
    override fun invoke(p1: Boolean) {
        binding.maxNativeAdMediumView.onAdLoadFailed()
        val animator = ValueAnimator.ofInt(66, 100)
        animator.duration = 1000
        animator.addUpdateListener(PercentTextAnimatorListener(binding, 3))
        animator.start()
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(DownloadSuccessUpdater(binding, activity, 3), 1100)
    }
}
