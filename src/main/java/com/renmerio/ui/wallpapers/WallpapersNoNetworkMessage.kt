/*
 * Shows the no_network string as a short toast; requireContext needs the fragment still attached.
 */
package com.renmerio.ui.wallpapers

import com.fingerprint.animation.theme.app.lock.R
import com.renmerio.utils.AppUtils

class WallpapersNoNetworkMessage(private val fragment: WallPapersFragment) : () -> Unit {
    override fun invoke() {
        AppUtils.showToast(fragment, fragment.requireContext(), fragment.getString(R.string.no_network))
    }
}
