package com.renmerio.ui.wallpapers

import android.app.Dialog
import androidx.appcompat.widget.AppCompatImageView
import com.renmerio.adapter.WallpaperUnlockState

/**
 * Close button of the wallpapers unlock dialog.
 */
class WallpapersWatchVideoDismiss(private val fragment: WallPapersFragment, private val position: Int, private val dialog: Dialog) : (AppCompatImageView) -> Unit {
    override fun invoke(it: AppCompatImageView) {
        // Closing after the first of two rewards undoes the move: the position goes from
        // adWallpaperIds back to premiumWallpaperIds.
        if (fragment.watchedVideoCount == 1) {
            fragment.watchedVideoCount = 0
            WallpaperUnlockState.adWallpaperIds.remove(position)
            WallpaperUnlockState.premiumWallpaperIds.add(position)
            // Runs only when the move was reverted. The dialog closes in every case.
            fragment.refreshPremiumFlags()
        }
        dialog.dismiss()
    }
}
