package com.renmerio.ui.wallpapers

import android.os.Handler
import android.os.Looper

/**
 * True clears isDialogShown; false sets it, stamps lastAdShownTime and clears it again two seconds
 * later unless a newer scroll stamped a later time.
 */
class WallpapersScrollListener(private val fragment: WallPapersFragment) : (Boolean) -> Unit {
    override fun invoke(state: Boolean) {
        if (state) {
            fragment.isDialogShown = false
        } else {
            fragment.isDialogShown = true
            fragment.lastAdShownTime = System.currentTimeMillis()
            Handler(Looper.getMainLooper()).postDelayed({
                // The elapsed time is checked again, so only the last of several quick false calls
                // clears the flag. Example: false at 0 and 1500 ms. The check at 2000 ms sees 500
                // ms and keeps the flag; the one at 3500 ms clears it.
                if (System.currentTimeMillis() - fragment.lastAdShownTime >= 2000) {
                    fragment.isDialogShown = false
                }
            }, 2000)
        }
    }
}
