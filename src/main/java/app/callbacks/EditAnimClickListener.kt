/*
 * Handles the dialog and step buttons of EditFingerAnimActivity, and the action code given at
 * construction chooses the branch. Codes 0 and 1 open or toggle viewDialog while swapping preview
 * and previewShow. Codes 2 and 3 move horizontalSeekBar up or down by 10 and set fingerView's
 * inverted vertical bias. Code 4 and every other code move verticalSeekBar down or up and set the
 * horizontal bias. Each step writes the bias, reassigns fingerView's params, mirrors the value
 * into the seek bar and a static activity field, then calls setupLayoutListener.
 */
package app.callbacks

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.renmerio.ui.editwallpapers.EditFingerAnimActivity
import com.renmerio.utils.AppUtils

class EditAnimClickListener(private val activity: EditFingerAnimActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // This always ends in the open state, whatever the dialog's current visibility.
                // Action 1 is the toggling variant.
                AppUtils.show(activity.binding.viewDialog)
                AppUtils.hide(activity.binding.preview)
                AppUtils.show(activity.binding.previewShow)
                return
            }

            1 -> {
                // Only VISIBLE counts as open. INVISIBLE and GONE both take the else branch, which
                // runs the same calls as action 0.
                if (activity.binding.viewDialog.visibility == View.VISIBLE) {
                    AppUtils.hide(activity.binding.viewDialog)
                    AppUtils.show(activity.binding.preview)
                    AppUtils.hide(activity.binding.previewShow)
                } else {
                    AppUtils.show(activity.binding.viewDialog)
                    AppUtils.hide(activity.binding.preview)
                    AppUtils.show(activity.binding.previewShow)
                }
                return
            }

            2 -> {
                val seekBar = activity.binding.horizontalSeekBar
                // A step of 10 that would pass 100 stops at 100.
                if (seekBar.progress < 100) {
                    // Example: progress 95 becomes 100, giving a bias of 0.0. At 100 the guard
                    // above skips the whole branch, including setupLayoutListener.
                    val progress = minOf(seekBar.progress + 10, 100)
                    val layoutParams = activity.binding.fingerView.layoutParams as ConstraintLayout.LayoutParams
                    // The vertical bias is inverted, so progress 30 gives 0.7 and 100 gives
                    // 0.0.
                    layoutParams.verticalBias = ((100 - progress) / 100.0f)
                    // Reassigning the params object, not just mutating it, makes the view request
                    // a new layout with the changed bias.
                    activity.binding.fingerView.layoutParams = layoutParams
                    activity.binding.horizontalSeekBar.progress = progress
                    EditFingerAnimActivity.horizontalProgress = progress
                    // This runs only after the bias, seek bar and static field are all updated, so
                    // anything it reads sees the new values.
                    activity.setupLayoutListener()
                }
                return
            }

            3 -> {
                val seekBar = activity.binding.horizontalSeekBar
                if (seekBar.progress > 0) {
                    // This mirrors action 2 downward: progress 5 becomes 0, giving a vertical bias
                    // of 1.0.
                    val progress = maxOf(seekBar.progress - 10, 0)
                    val layoutParams = activity.binding.fingerView.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.verticalBias = ((100 - progress) / 100.0f)
                    activity.binding.fingerView.layoutParams = layoutParams
                    activity.binding.horizontalSeekBar.progress = progress
                    EditFingerAnimActivity.horizontalProgress = progress
                    activity.setupLayoutListener()
                }
                return
            }

            4 -> {
                val seekBar2 = activity.binding.verticalSeekBar
                if (seekBar2.progress > 0) {
                    val progress2 = maxOf(seekBar2.progress - 10, 0)
                    val layoutParams2 = activity.binding.fingerView.layoutParams as ConstraintLayout.LayoutParams
                    // The horizontal bias is not inverted, so progress 40 gives 0.4.
                    layoutParams2.horizontalBias = (progress2 / 100.0f)
                    activity.binding.fingerView.layoutParams = layoutParams2
                    activity.binding.verticalSeekBar.progress = progress2
                    // Here verticalSeekBar pairs with horizontalBias and verticalProgress, the
                    // same pairing EditSeekBarListener mode 0 uses.
                    EditFingerAnimActivity.verticalProgress = progress2
                    activity.setupLayoutListener()
                }
                return
            }

            else -> {
                // Any action code other than 0 to 4 lands here and steps verticalSeekBar up: 95
                // becomes 100, a horizontal bias of 1.0.
                if (activity.binding.verticalSeekBar.progress < 100) {
                    val progress3 = minOf(activity.binding.verticalSeekBar.progress + 10, 100)
                    val layoutParams3 = activity.binding.fingerView.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams3.horizontalBias = (progress3 / 100.0f)
                    activity.binding.fingerView.layoutParams = layoutParams3
                    activity.binding.verticalSeekBar.progress = progress3
                    EditFingerAnimActivity.verticalProgress = progress3
                    activity.setupLayoutListener()
                }
            }
        }
    }
}
