package tasks

import com.renmerio.ui.themes.ThemesFragment

/**
 * Posted 1500 ms after each scroll of the themes list (code 0, its only use): once no scroll came
 * in those 1500 ms, the list counts as no longer scrolling.
 */
class ScrollRestoreRunnable(private val fragment: ThemesFragment, private val code: Int) : Runnable {
    override fun run() {
        // A post superseded by a later scroll sees the newer lastAdTime and does nothing.
        if (System.currentTimeMillis() - fragment.lastAdTime >= 1500) {
            fragment.isLoading = false
        }
    }
}
