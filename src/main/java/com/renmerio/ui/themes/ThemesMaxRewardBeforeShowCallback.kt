/*
 * Before the reward ad shows, sets the status bar black from the fragment's lifecycleScope and
 * calls d on loadingDialog if that is non-null.
 */
package com.renmerio.ui.themes

import com.fingerprint.animation.theme.app.lock.R
import com.renmerio.utils.setStatusBarColor

import androidx.lifecycle.lifecycleScope


import kotlinx.coroutines.launch

class ThemesMaxRewardBeforeShowCallback(private val fragment: ThemesFragment) : Function0<Unit>{
    override fun invoke() {
        // Same as ThemesRewardBeforeShowCallback: black status bar in lifecycleScope.
        fragment.lifecycleScope.launch { setStatusBarColor(fragment, R.color.black) }
        fragment.loadingDialog?.d()
    }
}
