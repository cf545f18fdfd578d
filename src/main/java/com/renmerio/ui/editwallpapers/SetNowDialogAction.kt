/*
 * Handles the set-now click. When both i_2 checks pass, it builds a dialog from DialogBinding and
 * starts a progress animation. A stored setting then chooses a Google native ad, a MAX native ad,
 * or no ad. The dialog is shown last. In the Google path, SetNowNativeAdLoadedAction and
 * SetNowShimmerStopAction share the same binding and activity and carry the count from 66 to 100.
 * If either check fails, only a no_network message appears.
 */
package com.renmerio.ui.editwallpapers

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import com.facebook.internal.i_2
import com.fingerprint.animation.theme.app.lock.R
import com.renmerio.utils.AppUtils
import com.melrovik.libads.NativeAdsManager
import com.melrovik.max.NativeAdHolder
import app.callbacks.ProcessCompletedUpdater
import app.callbacks.DismissDialogListener
import app.callbacks.PercentTextAnimatorListener
import binding.DialogBinding

internal class SetNowDialogAction(private val activity: EditFingerAnimActivity) : Function1<AppCompatTextView, Unit> {
    override fun invoke(view: AppCompatTextView) {
        if (i_2.F(activity) && i_2.D(activity)) {
            val isLoading = EditFingerAnimActivity.wallPaperInstalled
            activity.setupLayoutListener()

            val binding = DialogBinding.inflate(activity.layoutInflater)

            val dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
            dialog.setContentView(binding.root)

            // This later call wins, so back presses and outside touches do not cancel the dialog.
            dialog.setCancelable(false)

            if (dialog.window != null) {
                // The width is 90% of the screen, e.g. a 1080 px screen gives 972 px, and the
                // height wraps the content.
                val width = (activity.resources.displayMetrics.widthPixels * 0.9).toInt()
                dialog.window!!.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            }

            val prefs = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
            // A missing key defaults to 2. Any value other than 0, 1 or 2 matches no branch, so no
            // animation or ad load starts, but the dialog still opens.
            val providerThemes = prefs.getInt("native_edit_anim_status", 2)
            when (providerThemes) {
                0 -> {
                    // With no ad, one 3000 ms run goes from 0 to 100. ProcessCompletedUpdater is
                    // posted at 3100 ms, just after the run ends, and the ad layout is hidden.
                    val animator = ValueAnimator.ofInt(0, 100)
                    animator.duration = 3000
                    animator.addUpdateListener(PercentTextAnimatorListener(binding, 4))
                    animator.start()
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(ProcessCompletedUpdater(binding, activity, 4), 3100)
                    binding.layoutAds.visibility = View.GONE
                }

                1 -> {
                    binding.nativeAdMediumView.visibility = View.VISIBLE
                    binding.maxNativeAdMediumView.visibility = View.GONE
                    val nativeAdsManager = NativeAdsManager(
                        activity,
                        "YOUR_NATIVE_AD_UNIT_ID_1",
                        "YOUR_NATIVE_AD_UNIT_ID_2"
                    )

                    // This stage counts only to 52. The callbacks passed below then animate 66 to
                    // 100 and post ProcessCompletedUpdater.
                    val animator = ValueAnimator.ofInt(0, 52)
                    animator.duration = 1000
                    animator.addUpdateListener(PercentTextAnimatorListener(binding, 5))
                    animator.start()

                    binding.nativeAdMediumView.setLoading(true)
                    nativeAdsManager.loadNativeAd(
                        SetNowNativeAdLoadedAction(binding, activity),
                        SetNowShimmerStopAction(binding, activity)
                    )
                }

                2 -> {
                    binding.nativeAdMediumView.visibility = View.GONE
                    binding.maxNativeAdMediumView.visibility = View.VISIBLE
                    // This is the same 0-to-52 first stage, but it loads through NativeAdHolder
                    // with the MAX view shown instead.
                    val animator = ValueAnimator.ofInt(0, 52)
                    animator.duration = 1000
                    animator.addUpdateListener(PercentTextAnimatorListener(binding, 6))
                    animator.start()
                    NativeAdHolder(activity).loadAd(
                        SetNowAdLoadedCallback(binding, activity),
                        SetNowBooleanCallback(binding, activity)
                    )
                }
            }
            // The listeners are attached on every path before show(), including when no branch
            // matched.
            binding.btnSetNow.setOnClickListener(DialogClickListener(activity, dialog , 0))
            binding.exit.setOnClickListener(DismissDialogListener(dialog,0))
            dialog.show()
        } else {
            AppUtils.showMessage(activity, activity, activity.getString(R.string.no_network))
        }
    }
}
