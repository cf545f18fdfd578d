/*
 * Reacts to a boolean scroll state. True clears adShown. False sets adShown, stores the current
 * time in lastRefreshTime and posts AnimationFragmentTask with code 0 two seconds later.
 */
package com.renmerio.ui.animation

import android.os.Handler
import android.os.Looper
import task.AnimationFragmentTask

class ScrollListener(private val fragment: AnimationFragment) : (Boolean) -> Unit {
    override fun invoke(state: Boolean) {
        if (state) {
            fragment.adShown = false
        } else {
            fragment.adShown = true
            fragment.lastRefreshTime = System.currentTimeMillis()
            Handler(Looper.getMainLooper()).postDelayed(
                AnimationFragmentTask(fragment, 0), 2000
            )
        }
    }
}
