/*
 * Shows a toast with the no-network string through AppUtils, passing both the fragment and its
 * context.
 */
package com.renmerio.ui.animation

import com.fingerprint.animation.theme.app.lock.R
import com.renmerio.utils.AppUtils

class NoNetworkMessage(private val fragment: AnimationFragment) : () -> Unit {
    override fun invoke() {
        AppUtils.showToast(
            fragment,
            fragment.requireContext(),
            fragment.getString(R.string.no_network)
        )
    }
}
