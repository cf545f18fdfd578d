/*
 * Runs with a loaded Google native ad for the set-now dialog. It animates 66 to 100 over 1000 ms
 * with argument 0 and binds the ad, clearing the loading state first. Then it shows the native ad
 * view.
 */
package com.renmerio.ui.editwallpapers

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import app.callbacks.ProcessCompletedUpdater
import app.callbacks.PercentTextAnimatorListener
import binding.DialogBinding
import com.renmerio.utils.AppUtils
import com.google.android.gms.ads.nativead.NativeAd

internal class SetNowNativeAdLoadedAction(
    private val binding: DialogBinding,
    private val activity: EditFingerAnimActivity
) : Function1<NativeAd, Unit> {
    override fun invoke(nativeAd: NativeAd) {
        val animator = ValueAnimator.ofInt(66, 100)
        animator.duration = 1000
        animator.addUpdateListener(PercentTextAnimatorListener(binding, 0))
        animator.start()
        val handler = Handler(Looper.getMainLooper())
        // ProcessCompletedUpdater is posted 1100 ms out, 100 ms after the animation ends.
        handler.postDelayed(ProcessCompletedUpdater(binding, activity, 0), 1100)
        binding.nativeAdMediumView.setLoading(false)
        binding.nativeAdMediumView.setNativeAd(nativeAd)
        AppUtils.showView(binding.nativeAdMediumView)
    }
}
