/*
 * Applies a user's seek bar drag to fingerView in EditFingerAnimActivity, and the mode given at
 * construction picks what the progress controls. Every branch acts only when fromUser is true, so
 * progress set from code is ignored. Each branch writes the layout params back onto fingerView,
 * stores the progress in a static field of the activity, and calls setupLayoutListener last.
 */
package app.callbacks

import android.util.Log
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.renmerio.ui.editwallpapers.EditFingerAnimActivity

class EditSeekBarListener(private val activity: EditFingerAnimActivity, private val mode: Int) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        when (mode) {
            // Mode 0 drives the horizontal bias, mode 1 drives scale, and any other mode drives
            // the inverted vertical bias.
            0 -> {
                if (fromUser) {
                    val layoutParams = activity.binding.fingerView.layoutParams as ConstraintLayout.LayoutParams
                    // Progress 40 gives a bias of 0.4. The value goes into verticalProgress, the
                    // same field the verticalSeekBar step buttons update.
                    layoutParams.horizontalBias = (progress / 100.0f)
                    activity.binding.fingerView.layoutParams = layoutParams
                    EditFingerAnimActivity.verticalProgress = progress
                    activity.setupLayoutListener()
                }
                return
            }

            1 -> {
                if (fromUser) {
                    // animScale is the fraction of scaleSeekBar's max, times defaultDuration: with
                    // max 200, progress 50 and defaultDuration 1000 it is 250.0.
                    EditFingerAnimActivity.animScale =
                        (progress.toDouble() / activity.binding.scaleSeekBar.max.toDouble() * activity.defaultDuration)
                    Log.e("ScalePercent", EditFingerAnimActivity.animScale.toString())
                    val layoutParams2 = activity.binding.fingerView.layoutParams as ConstraintLayout.LayoutParams
                    // The height share is progress divided by 100, independent of scaleSeekBar.max.
                    layoutParams2.matchConstraintPercentHeight = (progress / 100.0f)
                    activity.binding.fingerView.layoutParams = layoutParams2
                    // scaleProgress keeps the raw progress, not the computed animScale.
                    EditFingerAnimActivity.scaleProgress = progress
                    activity.setupLayoutListener()
                }
                return
            }

            else -> {
                if (fromUser) {
                    val layoutParams3 = activity.binding.fingerView.layoutParams as ConstraintLayout.LayoutParams
                    // The value is inverted like the step buttons, so progress 20 gives 0.8.
                    layoutParams3.verticalBias = ((100 - progress) / 100.0f)
                    activity.binding.fingerView.layoutParams = layoutParams3
                    // The inverted value goes into horizontalProgress, matching the
                    // horizontalSeekBar step buttons.
                    EditFingerAnimActivity.horizontalProgress = progress
                    activity.setupLayoutListener()
                }
                return
            }
        }
    }

    /**
     * Touch start and end need no work, since every update happens in onProgressChanged.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
