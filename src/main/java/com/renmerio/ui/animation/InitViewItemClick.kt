/*
 * Handles a tap on an animation item. Positions in the free list open SelectWallpaperActivity,
 * with the item's animation as a serializable extra, and every other position opens the
 * watch-video dialog.
 */
package com.renmerio.ui.animation

import android.content.Intent
import android.os.Bundle
import com.renmerio.MainActivity
import com.renmerio.adapter.AnimationUnlockState
import com.renmerio.model.AnimationsModel
import com.renmerio.ui.wallpapers.SelectWallpaperActivity

class InitViewItemClick(private val fragment: AnimationFragment) : (AnimationsModel, Int) -> kotlin.Unit {
    override fun invoke(item: AnimationsModel, position: Int) {
        // Resetting the count here means each item's unlock sequence starts again at zero videos.
        fragment.watchedVideoCount = 0
        if (AnimationUnlockState.freePositions.contains(position)) {
            MainActivity.currentScreen = "animation_fragment"
            val bundle = Bundle()
            bundle.putSerializable("animation", item.anim)
            val intent = Intent(fragment.requireActivity(), SelectWallpaperActivity::class.java)
            intent.putExtras(bundle)
            fragment.startActivity(intent)
        } else {
            AnimationFragment.openWatchVideoDialog(fragment, item, position)
        }
    }
}
