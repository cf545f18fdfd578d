/*
 * Shows loading in the ad container, counts PercentTextAnimatorListener from 66 to 100 over 1000
 * ms, and posts ProcessCompletedUpdater 1100 ms later, both tagged with step 3.
 */
package com.renmerio.ui.editwallpapers

import android.os.Handler
import binding.DialogBinding
import app.callbacks.ProcessCompletedUpdater
import app.callbacks.PercentTextAnimatorListener

internal class SetNowBooleanCallback(
    private val binding: DialogBinding,
    private val activity: EditFingerAnimActivity,
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        binding.adContainer.showLoading()

        val animator = android.animation.ValueAnimator.ofInt(66, 100)
        animator.duration = 1000
        animator.addUpdateListener(PercentTextAnimatorListener(binding, 3))
        animator.start()
        // Posting to the main looper runs the update on the UI thread wherever this callback was
        // invoked from.
        Handler(android.os.Looper.getMainLooper()).postDelayed(
            ProcessCompletedUpdater(binding, activity, 3),
            1100 // delay slightly more than animation
        )
    }
}
