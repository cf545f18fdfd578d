/*
 * Sets the shared BooleanRef so that ThemesRewardClosedCallback unlocks the theme.
 */
package com.renmerio.ui.themes


import kotlin.jvm.internal.Ref

class ThemesRewardEarnedCallback(private val rewardEarned: Ref.BooleanRef) : Function0<Unit>{
    override fun invoke() {
        rewardEarned.element = true
    }
}
