/*
 * Reacts to the ad-loaded flag: true clears the fragment's isLoading, while false sets it, records
 * lastAdTime and schedules ScrollRestoreRunnable.
 */
package com.renmerio.ui.themes

import tasks.ScrollRestoreRunnable

import android.os.Handler
import android.os.Looper
import android.util.Log


class ThemesFragmentScrollListener(private val fragment: ThemesFragment) : Function1<Any, Unit>{
    override fun invoke (adLoaded: Any) {
        val adLoadedBoolean = adLoaded as Boolean
        if (adLoadedBoolean) {
            fragment.isLoading = false
            Log.d("TAG", "initRcv: Xử lý khi người dùng vuốt lên")
        }
        else {
            fragment.isLoading = true
            fragment.lastAdTime = System.currentTimeMillis()
            // The runnable is posted to the main looper, so it runs on the UI thread 1500 ms
            // later.
            Handler(Looper.getMainLooper()).postDelayed(
                ScrollRestoreRunnable(fragment, 0),
                1500
            )
        }
    }
}
