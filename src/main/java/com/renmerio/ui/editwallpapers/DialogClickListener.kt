package com.renmerio.ui.editwallpapers

import android.app.Dialog
import android.content.Context
import android.view.View

/**
 * The main button of the editor's dialogs. Mode 0 (set now) shows the interstitial of
 * inter_set_anim_status and then opens the live-wallpaper chooser; mode 1 (watch video) starts the
 * rewarded ad that unlocks the own-photo background. Either way the dialog closes first.
 */
internal class DialogClickListener(
    private val activity: EditFingerAnimActivity,
    private val dialog: Dialog,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Dismissed before either branch, so the dialog is not left showing under the ad.
        dialog.dismiss()
        when (mode) {
            0 -> {
                val sharedPref = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
                // A missing inter_set_anim_status defaults to 2.
                val typeAd = sharedPref.getInt("inter_set_anim_status", 2)
                activity.showAdsInter(typeAd, ShowWallpaperChooserCallback(activity))
            }

            else -> WatchVideoRewardAction(activity).invoke()
        }
    }
}
