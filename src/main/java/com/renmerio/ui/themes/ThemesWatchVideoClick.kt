/*
 * Handles the watch-video button in the unlock dialog. If either of two checks on the fragment's
 * context fails, it shows the no_network message and stops. Otherwise it shows the loading dialog
 * and starts ad configuration, with ThemesInitRewardAds as the follow-up and ThemesNoOpCallback as
 * the second callback.
 */
package com.renmerio.ui.themes

import android.app.Dialog
import android.widget.LinearLayout
import com.facebook.internal.i_2
import com.facebook.login.j_2
import com.fingerprint.animation.theme.app.lock.R
import com.renmerio.model.ThemesModel
import com.renmerio.utils.AppUtils
import kotlin.jvm.internal.Lambda

class ThemesWatchVideoClick(
    private val fragment: ThemesFragment,
    private val dialog: Dialog,
    private val themeData: ThemesModel,
    private val position: Int
) : Lambda<Unit>(1),
    Function1<LinearLayout, Unit> {

    override fun invoke(p1: LinearLayout) {
        if (!i_2.F(fragment.requireContext()) || !i_2.D(fragment.requireContext())
        ) {
            AppUtils.showMessage(fragment,fragment.requireContext(),fragment.getString(R.string.no_network))
            // Returning here leaves the unlock dialog open.
            return
        }
        fragment.loadingDialog?.h()
        j_2.f().getAdsConfig().initAds(
            fragment.requireActivity(),
            ThemesInitRewardAds(fragment,themeData,position),
            ThemesNoOpCallback
        )

        // Reached only on the success path, right after initAds returns.
        dialog.dismiss()
    }
}
