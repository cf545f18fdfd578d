package com.renmerio.ui.wallpapers

import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.AppCompatTextView
import com.renmerio.utils.AppUtils

/**
 * Retry on the wallpapers tab: hides the disconnect layout, then checks the connection again
 * 200 ms later, if the user is still on the tab.
 */
class WallpapersDisconnectClick(private val fragment: WallPapersFragment) : (AppCompatTextView) -> Unit {
    override fun invoke(it: AppCompatTextView) {
        AppUtils.hideView(fragment.getBinding().layoutDisconect)
        // The check runs 200 ms later on the main thread, and isAdded skips it once the fragment
        // has been detached.
        Handler(Looper.getMainLooper()).postDelayed({ if (fragment.isAdded) fragment.updateConnectionView() }, 200)
    }
}
