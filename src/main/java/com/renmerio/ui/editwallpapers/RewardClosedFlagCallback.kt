/*
 * Sets the shared BooleanRef to true, so every callback holding that ref reads true.
 */
package com.renmerio.ui.editwallpapers

import kotlin.jvm.internal.Ref

internal class RewardClosedFlagCallback(private val flag: Ref.BooleanRef) : Function0<Unit> {

    override fun invoke() { flag.element = true }
}
