/*
 * Handles the preview click. When both i_2 checks pass and photoPicked is true, it defers to
 * showAddPhotoDialog. If no photo was picked, it builds a non-cancelable dialog, loads the current
 * wallpaper and animation into it with Glide, and wires the watch-video and close buttons. If
 * either check fails, a no_network message appears.
 */
package com.renmerio.ui.editwallpapers

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.facebook.internal.i_2
import com.fingerprint.animation.theme.app.lock.R
import com.renmerio.utils.AppUtils
import app.callbacks.DismissDialogListener
import binding.DialogWatchVideoBinding

internal class WallpaperPreviewAction(private val activity: EditFingerAnimActivity) : Function1<LinearLayout, Unit> {
    override fun invoke(view: LinearLayout) {
        if (i_2.F(activity) && i_2.D(activity)) {
            if (activity.photoPicked) {
                activity.showAddPhotoDialog()
            } else {
                val binding = DialogWatchVideoBinding.inflate(activity.layoutInflater)

                val dialog = Dialog(activity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(true)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
                dialog.setContentView(binding.root)

                // This overrides the earlier setCancelable(true), so back presses and outside taps
                // do not cancel the dialog.
                dialog.setCancelable(false)

                if (dialog.window != null) {
                    // The width is 90% of the screen, e.g. a 720 px screen gives 648 px.
                    val width = (activity.resources.displayMetrics.widthPixels * 0.9).toInt()
                    dialog.window!!.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
                }

                // wallPaperPath must be set at this point; if it is null, this throws
                // NullPointerException.
                val path = EditFingerAnimActivity.wallPaperPath!!
                // Paths starting with "http" are center-cropped; other paths load with Glide's
                // default scaling.
                if (path.startsWith("http")) {
                    (Glide.with(activity).load(path).centerCrop() as RequestBuilder<*>).into(binding.imageWallpaper as AppCompatImageView)
                } else {
                    Glide.with(activity).load(path).into(binding.imageWallpaper as AppCompatImageView)
                }
                (Glide.with(activity).load(EditFingerAnimActivity.animation).centerInside() as RequestBuilder<*>).into(binding.imageAnimation)

                val onClickListener = DismissDialogListener(dialog,1)
                // DialogClickListener gets 1 here, where SetNowDialogAction passes 0.
                binding.btnWatchVideo.setOnClickListener(DialogClickListener(activity, dialog, 1))
                binding.btnClose.setOnClickListener(onClickListener)
                dialog.show()
            }
        } else {
            AppUtils.showMessage(activity, activity, activity.getString(R.string.no_network))
        }
    }
}
