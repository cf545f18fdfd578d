/*
 * Sets the shared BooleanRef that ThemesMaxRewardClosedCallback checks before unlocking.
 */
package com.renmerio.ui.themes


import kotlin.jvm.internal.Ref

class ThemesMaxRewardEarnedCallback(private val rewardEarned: Ref.BooleanRef) : Function0<Unit>{
    override fun invoke() {
        rewardEarned.element = true
    }
}
