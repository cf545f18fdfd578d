package app.callbacks

import android.animation.ValueAnimator
import binding.DialogBinding

/**
 * Writes an Int animator's current value into percentText as a percentage on each frame. Every
 * mode, including any beyond 5, formats the value the same way, so the mode has no effect on the
 * text.
 */
class PercentTextAnimatorListener(private val dialogBinding: DialogBinding, private val mode: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                // animatedValue must be an Int, as from ValueAnimator.ofInt. A Float animator
                // would throw ClassCastException here.
                val format = java.lang.String.format("%2d%%", *arrayOf(animator.animatedValue as Int))
                // The width of 2 pads single digits: 7 becomes " 7%" and 100 becomes "100%".
                dialogBinding.percentText.text = format
                return
            }
            1 -> {
                val format2 = java.lang.String.format(
                    "%2d%%",
                    *arrayOf(animator.animatedValue as Int)
                )
                dialogBinding.percentText.text = format2
                return
            }
            2 -> {
                val format3 = java.lang.String.format("%2d%%", *arrayOf(animator.animatedValue as Int))
                dialogBinding.percentText.text = format3
                return
            }
            3 -> {
                val format4 = java.lang.String.format("%2d%%", *arrayOf(animator.animatedValue as Int))
                dialogBinding.percentText.text = format4
                return
            }
            4 -> {
                val format5 = java.lang.String.format("%2d%%", *arrayOf(animator.animatedValue as Int))
                dialogBinding.percentText.text = format5
                return
            }
            5 -> {
                val format6 = java.lang.String.format("%2d%%", *arrayOf(animator.animatedValue as Int))
                dialogBinding.percentText.text = format6
                return
            }
            else -> {
                val format7 = java.lang.String.format("%2d%%", *arrayOf(animator.animatedValue as Int))
                // Format uses the default locale, so the digits follow the device's locale
                // settings.
                dialogBinding.percentText.text = format7
            }
        }
    }
}
