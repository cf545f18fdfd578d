/*
 * Image-view click callback that dismisses the dialog passed in, ignoring which view was clicked.
 */
package com.renmerio.ui.editwallpapers

import android.app.Dialog
import androidx.appcompat.widget.AppCompatImageView

internal class DismissDialogAction(private val dialog: Dialog) : Function1<AppCompatImageView, Unit> {
    override fun invoke(p1: AppCompatImageView) {
        dialog.dismiss()
    }
}
