/*
 * Layout callback that only writes a fixed debug log, ignoring its argument.
 */
package com.renmerio.ui.editwallpapers

import android.util.Log
import android.widget.LinearLayout

object InitViewLogAction : Function1<LinearLayout, Unit> {

    override fun invoke(p1: LinearLayout) {
        Log.d("TAG", "initView: ")
    }
}
