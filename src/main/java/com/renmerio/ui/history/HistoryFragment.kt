/*
 * Shows the saved theme history as a list, lets the user open an entry for editing, and lets them
 * select entries and delete them. onViewCreated wires the adapter callbacks, the toolbar buttons,
 * the delete dialog and an observer on the repository's history list. onResume reloads that list
 * and attaches the scroll listener, the adapter and a back callback. Selection state lives in
 * selectedItems and allSelected, which the item-click, long-press, check-all, exit and delete
 * paths read or change. While selecting, this fragment's toolbar replaces the activity's toolbar
 * and bottom navigation.
 */
package com.renmerio.ui.history

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.fragment.app.m0_2
import androidx.recyclerview.widget.p1_2
import com.facebook.internal.i_2
import com.facebook.login.j_2
import com.fingerprint.animation.theme.app.lock.R
import com.renmerio.MainActivity
import com.renmerio.model.HistoryThemesModel
import com.renmerio.ui.dialog.DialogDelete
import com.renmerio.ui.editwallpapers.EditFingerAnimActivity
import com.renmerio.utils.AppUtils
import app.picker.HistoryAdapter
import binding.FragmentHistoryBinding
import dao.DatabaseRepository
import base.BaseFragment
import listeners.CheckAllClickListener
import listeners.DelayedRunnable

class HistoryFragment : BaseFragment<FragmentHistoryBinding>() {
    /**
     * Shows layoutConect only when both checks on the context pass, and layoutDisconect otherwise,
     * so exactly one of the two is visible; onViewCreated and the retry button repeat the same
     * test.
     */
    override fun updateConnectionView() {
        if (i_2.F(requireContext()) && i_2.D(
                requireContext()
            )
        ) {
            AppUtils.show(binding.layoutConect)
            AppUtils.hide(binding.layoutDisconect)
        } else {
            AppUtils.show(binding.layoutDisconect)
            AppUtils.hide(binding.layoutConect)
        }
    }

    companion object {
        val historyCode = 0
    }

    /**
     * True when selectedItems holds as many items as the repository's history list; kept in step
     * with the checkAll icon.
     */
    var allSelected = false

    /**
     * Lazy, so requireContext is called only on first use, after the fragment is attached.
     */
    val historyAdapter by lazy {
        HistoryAdapter(requireContext())
    }

    var selectionMode = false
    /**
     * Written by the scroll listener built in onResume, together with scrollPaused, on each
     * non-idle scroll event.
     */
    var lastScrollTime = 0L

    val themesRepository by lazy {
        DatabaseRepository(j_2.f())
    }
    var scrollPaused = false
    /**
     * Kept so the next onResume can remove the earlier listener before adding a new one, instead
     * of stacking another copy on every resume.
     */
    private var scrollListener: p1_2? = null
    /**
     * Held for the same reason as scrollListener: each onResume removes the callback registered by
     * the previous one.
     */
    private var backPressedCallback: m0_2? = null
    override fun createBinding(): FragmentHistoryBinding {
        return FragmentHistoryBinding.inflate(layoutInflater)
    }

    /**
     * Items ticked in selection mode. It is handed to the adapter on selection changes and cleared
     * on exit and after deletion.
     */
    val selectedItems = ArrayList<HistoryThemesModel>()
    /**
     * One dialog instance is reused; its callback is set in onViewCreated.
     */
    private val deleteDialog: DialogDelete by lazy { DialogDelete() }


    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (i_2.F(requireContext()) && i_2.D(
                requireContext()
            )
        ) {
            AppUtils.show(binding.layoutConect)
            AppUtils.hide(binding.layoutDisconect)
        } else {
            AppUtils.show(binding.layoutDisconect)
            AppUtils.hide(binding.layoutConect)
        }
        AppUtils.setOnClick(binding.retry) {
            AppUtils.hide(binding.layoutDisconect)
            // The check runs 200 ms after the tap, once the disconnected layout has been hidden,
            // and shows that layout again if the checks still fail.
            Handler(Looper.getMainLooper()).postDelayed({
                // The user may have left the screen in the meantime.
                if (!isAdded) return@postDelayed
                if (i_2.F(requireContext()) && i_2.D(
                        requireContext()
                    )
                ) {
                    AppUtils.show(binding.layoutConect)
                    AppUtils.hide(binding.layoutDisconect)
                } else {
                    AppUtils.show(binding.layoutDisconect)
                    AppUtils.hide(binding.layoutConect)
                }
            }, 200)
        }
        MainActivity.currentScreen = "history_fragment"
        // When isChoosing is true, the item is toggled in selectedItems; otherwise the editor
        // opens with the item as a Serializable extra under "object_anim".
        historyAdapter.itemClickListener = { item, isChoosing ->
            if (isChoosing) {
                // also returns the receiver itself, so newSetInAction is selectedItems, not a
                // copy.
                val newSetInAction = selectedItems.also { set ->
                    if (set.contains(item)) {
                        set.remove(item)
                    } else {
                        set.add(item)
                    }
                }
                // With 5 history items, ticking the fifth gives 5 == 5, which sets allSelected and
                // the filled icon. Unticking one gives 4 vs 5, which resets both.
                allSelected = if (newSetInAction.size == themesRepository.historyList.value!!.size) {
                    binding.checkAll.setImageResource(R.drawable.ic_checkbox_history_selected)
                    true
                } else {
                    binding.checkAll.setImageResource(R.drawable.ic_checkbox_history)
                    false
                }

                historyAdapter.setSelectedItems(newSetInAction)
            } else {
                MainActivity.currentFragment = "history_fragment"
                val bundle = Bundle().apply {
                    putSerializable("object_anim", item)
                }
                val intent = Intent(requireActivity(), EditFingerAnimActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
        historyAdapter.onNotLoadedListener = {
            AppUtils.showToast(
                this@HistoryFragment, requireContext(), getString(R.string.loading_please_wait)
            )
        }
        historyAdapter.onOfflineListener = {
            AppUtils.showToast(
                this@HistoryFragment, requireContext(), getString(R.string.no_network)
            )
        }
        // A long press enters selection mode. It hides the activity chrome, shows this toolbar,
        // turns on checkboxes and adds the pressed item only if it is absent, so repeated long
        // presses never duplicate it.
        historyAdapter.onLongClickListener = {
            if (isAdded) {
                AppUtils.hide((requireActivity() as MainActivity).binding.toolbar)
                AppUtils.hide((requireActivity() as MainActivity).binding.btNavigation)
            }
            AppUtils.show(binding.toolbar)
            // Enter selection mode with the long-pressed item selected
            historyAdapter.setCheckboxVisible(true)
            if (!selectedItems.contains(it)) {
                selectedItems.add(it)
            }
            historyAdapter.selectedItems = selectedItems
            allSelected = if (selectedItems.size == themesRepository.historyList.value!!.size) {
                binding.checkAll.setImageResource(R.drawable.ic_checkbox_history_selected)
                true
            } else {
                binding.checkAll.setImageResource(R.drawable.ic_checkbox_history)
                false
            }
            historyAdapter.setSelectedItems(selectedItems)
        }
        // Select-all and deselect-all are handled by CheckAllClickListener, which receives this
        // fragment to reach its state.
        binding.checkAll.setOnClickListener(CheckAllClickListener(this))
        AppUtils.setOnClick(binding.delete) {
            // The confirmation dialog opens only when at least one item is selected; otherwise a
            // toast asks the user to choose.
            if (selectedItems.size > 0) {
                deleteDialog.show(
                    requireActivity().supportFragmentManager, "delete_dialog"
                )
            } else {
                AppUtils.showToast(
                    this, requireContext(), getString(R.string.you_need_to_choose)
                )
            }
        }
        // Leaves selection mode by restoring the activity chrome, hiding the checkboxes and
        // emptying the selection.
        AppUtils.setOnClick(binding.exit) {
            if (isAdded) {
                AppUtils.show((requireActivity() as MainActivity).binding.toolbar)
                AppUtils.show((requireActivity() as MainActivity).binding.btNavigation)
            }
            AppUtils.hide(binding.toolbar)
            historyAdapter.setCheckboxVisible(false)
            selectedItems.clear()
        }
        // Deletes the selected items one at a time, reloads the history and restores the normal
        // chrome.
        deleteDialog.callback = {
            for (selectedItem in selectedItems) {
                themesRepository.deleteHistory(selectedItem)
            }
            themesRepository.loadHistory()
            AppUtils.showToast(
                this, requireContext(), getString(R.string.deleted_successfully)
            )
            AppUtils.hide(binding.toolbar)
            if (isAdded) {
                AppUtils.show((requireActivity() as MainActivity).binding.toolbar)
                AppUtils.show((requireActivity() as MainActivity).binding.btNavigation)
            }
            historyAdapter.setCheckboxVisible(false)
            if (themesRepository.historyList.value!!.size == selectedItems.size) {
                AppUtils.show(binding.viewEmpty)
                AppUtils.hide(binding.rcvHistory)
            }
            selectedItems.clear()
        }
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed. An empty
        // list shows viewEmpty; otherwise the list is submitted to the adapter and shown.
        themesRepository.historyList.observe(viewLifecycleOwner) { history ->
            history.forEach {
                Log.d("TAG557778", "onViewCreated: " + it.imgDetail)
            }
                if (history.isEmpty()) {
                    AppUtils.hide(binding.rcvHistory)
                    AppUtils.show(binding.viewEmpty)
                } else {
                    historyAdapter.submitItem(history)
                    AppUtils.show(binding.rcvHistory)
                    AppUtils.hide(binding.viewEmpty)
                }
            }
    }


    /**
     * The history is reloaded on every resume, so the observer refreshes the list each time the
     * screen returns.
     */
    override fun onResume() {
        super.onResume()
        themesRepository.loadHistory()
        // Each non-idle event sets scrollPaused, stamps lastScrollTime and posts its own
        // DelayedRunnable 2000 ms later; an idle event clears scrollPaused.
        val onScrollListener = p1_2 { isIdle ->
            if (isIdle) {
                scrollPaused = false
            } else {
                scrollPaused = true
                lastScrollTime = System.currentTimeMillis()
                Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(this, 0), 2000)
            }
        }

        // The listener and back callback of an earlier resume are dropped first.
        scrollListener?.let { binding.rcvHistory.removeOnScrollListener(it) }
        scrollListener = onScrollListener
        binding.rcvHistory.addOnScrollListener(onScrollListener)
        binding.rcvHistory.adapter = historyAdapter
        binding.rcvHistory.setHasFixedSize(true)
        // Registered with viewLifecycleOwner, so it is also dropped when the view is destroyed.
        val onBackPressedCallback = m0_2(this, 2)
        backPressedCallback?.remove()
        backPressedCallback = onBackPressedCallback
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressedCallback
        )
    }
}
