/*
 * Shows the localized no_network message through AppUtils.showMessage for the fragment, with no
 * other side effect.
 */
package com.renmerio.ui.themes

import com.fingerprint.animation.theme.app.lock.R
import com.renmerio.utils.AppUtils
import kotlin.jvm.internal.Lambda

internal class ThemesNoNetworkMessage(val fragment: ThemesFragment) : Lambda<Unit>(0),
    Function0<Unit> {

    override fun invoke() {
        AppUtils.showMessage(fragment,fragment.requireContext(), fragment.getString(R.string.no_network))
    }

}
