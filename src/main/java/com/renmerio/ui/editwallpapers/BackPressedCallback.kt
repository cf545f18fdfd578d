/*
 * Back-press handler that passes control to the activity's own backPressedSuper.
 */
package com.renmerio.ui.editwallpapers


internal class BackPressedCallback(private val activity: EditFingerAnimActivity) : Function0<Unit> {

    override fun invoke(): Unit { activity.apply { backPressedSuper() } }
}
