/*
 * Handles a tap on the disconnect view. It hides the disconnect layout from the fragment's
 * binding, then posts an AnimationFragmentTask with code 1 to the main thread 200 ms later.
 */
package com.renmerio.ui.animation

import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.AppCompatTextView
import binding.FragmentAnimationBinding
import com.renmerio.utils.AppUtils
import task.AnimationFragmentTask

class DisconnectClick(private val fragment: AnimationFragment) : (AppCompatTextView) -> Unit {
    override fun invoke(it: AppCompatTextView) {
        val binding = fragment.binding as FragmentAnimationBinding
        AppUtils.hideView(binding.layoutDisconect)
        Handler(Looper.getMainLooper()).postDelayed(
            AnimationFragmentTask(fragment, 1),
            200
        )
    }
}
