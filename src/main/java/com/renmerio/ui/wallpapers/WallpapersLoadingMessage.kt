/*
 * Shows the loading_please_wait string as a short toast; requireContext needs the fragment
 * attached.
 */
package com.renmerio.ui.wallpapers

import com.fingerprint.animation.theme.app.lock.R
import com.renmerio.utils.AppUtils

class WallpapersLoadingMessage(private val fragment: WallPapersFragment) : () -> Unit {
    override fun invoke() {
        AppUtils.showToast(fragment, fragment.requireContext(), fragment.getString(R.string.loading_please_wait))
    }
}
