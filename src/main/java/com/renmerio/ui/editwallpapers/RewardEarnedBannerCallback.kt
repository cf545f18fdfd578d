/*
 * Reward handler that always makes the status bar transparent, then, only when the shared flag is
 * true, swaps in the see-all icon and opens the add-photo dialog.
 */
package com.renmerio.ui.editwallpapers

import androidx.core.content.ContextCompat
import com.fingerprint.animation.theme.app.lock.R
import com.renmerio.utils.setStatusBarColor
import kotlin.jvm.internal.Ref

internal class RewardEarnedBannerCallback(private val activity: EditFingerAnimActivity, private val flag: Ref.BooleanRef) :
    Function0<Unit> {

    override fun invoke() {
        activity.apply {
            setStatusBarColor(R.color.transparent)
            // The flag is set by a callback that shares this ref; while it is false, only the
            // colour change happens.
            if (flag.element) {
                binding.imgSeeAll.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_see_all))
                showAddPhotoDialog()
            }
        }
    }
}
