/*
 * Reward handler that does nothing unless the shared flag is true; then it makes the status bar
 * transparent, swaps in the see-all icon and opens the add-photo dialog.
 */
package com.renmerio.ui.editwallpapers

import androidx.core.content.ContextCompat
import com.fingerprint.animation.theme.app.lock.R
import com.renmerio.utils.setStatusBarColor
import kotlin.jvm.internal.Ref

internal class RewardEarnedCallback(private val activity: EditFingerAnimActivity, private val flag: Ref.BooleanRef) : Function0<Unit> {

    override fun invoke() {
        // Unlike RewardEarnedBannerCallback, a false flag leaves the status bar colour untouched
        // as well.
        if (flag.element) {
            activity.apply {
                setStatusBarColor(R.color.transparent)
                binding.imgSeeAll.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_see_all))
                showAddPhotoDialog()
            }
        }
    }
}
