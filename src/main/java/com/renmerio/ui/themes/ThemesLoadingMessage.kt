/*
 * Shows the localized loading_please_wait message through AppUtils.showMessage, using the fragment
 * and its context, with no other effect.
 */
package com.renmerio.ui.themes

import com.fingerprint.animation.theme.app.lock.R
import com.renmerio.utils.AppUtils
import kotlin.jvm.internal.Lambda

internal class ThemesLoadingMessage(val fragment: ThemesFragment) : Lambda<Unit>(0),
    Function0<Unit> {

    override fun invoke() {
        AppUtils.showMessage(fragment,fragment.requireContext(), fragment.getString(R.string.loading_please_wait))
    }

}
