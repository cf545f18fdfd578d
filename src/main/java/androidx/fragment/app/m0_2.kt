package androidx.fragment.app

import androidx.activity.OnBackPressedCallback
import com.renmerio.ui.history.HistoryFragment

/**
 * Back on the history screen (code 2, its only use): in selection mode it leaves selection mode
 * as the exit button does; otherwise the back press goes on to the activity.
 */
class m0_2(private val fragment: HistoryFragment, private val code: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (fragment.historyAdapter.showCheckbox) {
            fragment.binding.exit.performClick()
        } else {
            // Disabled while re-dispatching, or the dispatcher would hand the press back to this
            // callback. It is re-enabled for the next press.
            isEnabled = false
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }
}
