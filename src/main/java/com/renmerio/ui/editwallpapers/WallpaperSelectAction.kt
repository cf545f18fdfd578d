/*
 * Opens SelectWallpaperActivity for a result when both i_2 checks pass, passing the current
 * animation under the "animation" key. Otherwise it shows a no_network message.
 */
package com.renmerio.ui.editwallpapers

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.internal.i_2
import com.fingerprint.animation.theme.app.lock.R
import com.renmerio.MainActivity
import com.renmerio.ui.wallpapers.SelectWallpaperActivity
import com.renmerio.utils.AppUtils

internal class WallpaperSelectAction(private val activity: EditFingerAnimActivity) : Function1<ConstraintLayout, Unit> {
    override fun invoke(view: ConstraintLayout) {
        if (i_2.F(activity) && i_2.D(activity)) {
            // The screen marker is set before the activity is launched.
            MainActivity.currentScreen = "edit_finger_anim_activity"
            val intent = Intent(activity, SelectWallpaperActivity::class.java)
            val bundle = Bundle()
            // animation must be non-null; if it is null, this throws NullPointerException before
            // anything starts.
            bundle.putString("animation", EditFingerAnimActivity.animation!!)
            intent.putExtras(bundle)
            // The activity's requestWallPaper code tags the result that comes back in
            // onActivityResult.
            activity.startActivityForResult(intent, activity.requestWallPaper)
        } else {
            AppUtils.showMessage(activity, activity, activity.getString(R.string.no_network))
        }

    }
}
