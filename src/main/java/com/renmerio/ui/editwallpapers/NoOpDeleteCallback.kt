/*
 * A singleton no-argument callback that does nothing when invoked.
 */
package com.renmerio.ui.editwallpapers

internal object NoOpDeleteCallback : () -> Unit {
    override fun invoke() {
    }
}
