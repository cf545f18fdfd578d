package listeners

import android.view.View
import com.fingerprint.animation.theme.app.lock.R
import com.renmerio.ui.history.HistoryFragment

/**
 * The history screen's check-all button: selects every history row, or clears the selection when
 * all are already selected, and repaints the rows' checkboxes.
 */
class CheckAllClickListener(private val fragment: HistoryFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val selectedItems = fragment.selectedItems
        // Cleared in both branches, so select-all never adds a row twice and deselect leaves the
        // list empty.
        selectedItems.clear()
        if (fragment.allSelected) {
            fragment.binding.checkAll.setImageResource(R.drawable.ic_checkbox_history)
            fragment.allSelected = false
        } else {
            // With no history loaded yet, nothing is selected, yet allSelected still turns true.
            selectedItems.addAll(fragment.themesRepository.historyList.value.orEmpty())
            fragment.binding.checkAll.setImageResource(R.drawable.ic_checkbox_history_selected)
            fragment.allSelected = true
        }
        fragment.historyAdapter.setSelectedItems(selectedItems)
    }
}
