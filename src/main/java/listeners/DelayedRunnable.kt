package listeners

import com.renmerio.ui.history.HistoryFragment

/**
 * Posted 2000 ms after each scroll of the history list (code 0, its only use): once no scroll came
 * in those 2000 ms, the list counts as no longer scrolling.
 */
class DelayedRunnable(private val fragment: HistoryFragment, private val code: Int) : Runnable {
    override fun run() {
        // A post left over from an earlier scroll sees the newer lastScrollTime and leaves
        // scrollPaused set.
        if (System.currentTimeMillis() - fragment.lastScrollTime >= 2000) {
            fragment.scrollPaused = false
        }
    }
}
