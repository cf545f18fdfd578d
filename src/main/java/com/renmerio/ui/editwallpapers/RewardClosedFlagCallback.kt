package com.renmerio.ui.editwallpapers

import callback.DeleteCallback
import kotlin.jvm.internal.Ref

internal class RewardClosedFlagCallback(private val flag: Ref.BooleanRef) : DeleteCallback<Unit> {

    /**
     * Same effect as RewardFlagSetCallback: only sets the shared flag true.
     */
    override fun invoke() { flag.element = true }
}
