/*
 * Closes the watch-video dialog. If the count is 1, the first of two videos has been watched, so
 * the count resets, the position moves from the locked list back to premium and applyPremiumFlags
 * runs.
 */
package com.renmerio.ui.animation

import android.app.Dialog
import androidx.appcompat.widget.AppCompatImageView
import com.renmerio.adapter.AnimationUnlockState

class WatchVideoDismiss(private val fragment: AnimationFragment, private val position: Int, private val dialog: Dialog) : (AppCompatImageView) -> kotlin.Unit {
    override fun invoke(it: AppCompatImageView) {
        if (fragment.watchedVideoCount == 1) {
            fragment.watchedVideoCount = 0
            val listLocked = AnimationUnlockState.lockedPositions
            listLocked.remove(position)
            AnimationUnlockState.premiumPositions.add(position)
            fragment.applyPremiumFlags()
        }
        dialog.dismiss()
    }
}
