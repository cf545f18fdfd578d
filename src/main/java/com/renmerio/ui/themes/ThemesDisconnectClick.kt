/*
 * Hides the disconnect layout when it is tapped, then refreshes the fragment's connection view
 * after a 200 ms delay.
 */
package com.renmerio.ui.themes

import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.AppCompatTextView
import com.renmerio.utils.AppUtils
import kotlin.jvm.internal.Lambda

internal class ThemesDisconnectClick(val fragment: ThemesFragment) : Lambda<Unit>(1),
    Function1<AppCompatTextView, Unit> {


    override fun invoke(p1: AppCompatTextView) {
        val frBind = fragment.binding
        AppUtils.hideView(
           frBind.layoutDisconect
        )
        // Posting to the main looper keeps the delayed refresh on the UI thread.
        Handler(Looper.getMainLooper()).postDelayed({
            // Not once the user has left the tab.
            if (fragment.isAdded) fragment.updateConnectionView()

        }, 200)
    }

}
