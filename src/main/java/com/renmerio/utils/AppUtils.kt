/*
 * Static helpers for Java and Kotlin callers, most of them aliases that forward to a small core:
 * show and hide, setOnClick, setStatusBar, launch, saveIds and getList, and showMessage. Changing
 * a core method changes every alias that forwards to it. Id lists are stored as JSON array strings
 * in the AppUtils preferences. The receiver extensions carry @JvmName so their JVM signatures stay
 * apart from the static methods with the same Kotlin names.
 */
package com.renmerio.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONArray
import theme.applyTheme

object AppUtils {

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        // GONE removes the view from layout, while invisible keeps its space.
        view.visibility = View.GONE
    }

    @JvmStatic
    fun visible(view: View) = show(view)

    @JvmStatic
    fun gone(view: View) = hide(view)

    @JvmStatic
    fun invisible(view: View) {
        view.visibility = View.INVISIBLE
    }

    @JvmStatic
    fun showView(view: View) = show(view)

    @JvmStatic
    fun hideView(view: View) = hide(view)

    /**
     * Without the rename, this extension and the static show(View) would compile to the same JVM
     * signature.
     */
    @JvmName("showReceiver")
    fun View.show() = show(this)

    @JvmName("hideReceiver")
    fun View.hide() = hide(this)

    /** A click listener that ignores a second click on the same view within 500 ms. */
    @JvmStatic
    fun <T : View> setOnClick(view: T, action: (T) -> Unit) {
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // The last accepted click time is stored as a view tag keyed by the view's id.
            val last = view.getTag(view.id) as? Long
            // Example: clicks at 1000, 1300 and 1500 ms run, are ignored and run again. Ignored
            // clicks store no time, so they don't extend the window.
            if (last == null || now - last >= 500) {
                view.setTag(view.id, now)
                action(view)
            }
        }
    }

    @JvmName("setOnClickReceiver")
    fun <T : View> T.setOnClick(action: (T) -> Unit) = setOnClick(this, action)

    fun View.click(action: () -> Unit) = setOnClick(this) { action() }

    @JvmStatic
    fun <T : View> setClick(view: T, action: (T) -> Unit) = setOnClick(view, action)

    @JvmStatic
    fun <T : View> setClickListener(view: T, action: (T) -> Unit) = setOnClick(view, action)

    @JvmStatic
    fun <T : View> setOnSafeClickListener(view: T, action: (T) -> Unit) = setOnClick(view, action)

    @JvmStatic
    fun <T : View> setSafeClickListener(view: T, action: (T) -> Unit) = setOnClick(view, action)

    /**
     * All four of these names call applyTheme.
     */
    @JvmStatic
    fun setup(activity: Activity) = applyTheme(activity)

    @JvmStatic
    fun prepareActivity(activity: Activity) = applyTheme(activity)

    @JvmStatic
    fun setupActivity(activity: Activity) = applyTheme(activity)

    @JvmStatic
    fun setupWindow(activity: Activity) = applyTheme(activity)

    /** A dialog fills the screen's width over a transparent window. */
    @JvmStatic
    fun setupDialog(dialog: DialogFragment) {
        // Does nothing when the fragment has no dialog or window yet.
        dialog.dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    @JvmStatic
    fun setStatusBar(activity: Activity, colorRes: Int) {
        // colorRes is a colour resource id that getColor resolves, not a colour value.
        activity.window.statusBarColor = ContextCompat.getColor(activity, colorRes)
    }

    @JvmStatic
    fun setStatusBarColor(activity: Activity, colorRes: Int) = setStatusBar(activity, colorRes)

    @JvmStatic
    fun setStatusBarColor(fragment: Fragment, colorRes: Int) {
        // A fragment with no activity is skipped.
        fragment.activity?.let { setStatusBar(it, colorRes) }
    }

    /** Runs the block once the activity is resumed, so a full-screen ad shows only in front. */
    @JvmStatic
    fun launch(activity: Activity, block: () -> Unit) {
        // The cast throws for an activity that is not a LifecycleOwner. The block is suspended
        // whenever the activity drops below resumed.
        val owner = activity as LifecycleOwner
        owner.lifecycleScope.launchWhenResumed { block() }
    }

    @JvmStatic
    fun launchCoroutine(activity: Activity, onAdsReady: () -> Unit) = launch(activity, onAdsReady)

    @JvmStatic
    fun launchOnLifecycle(activity: Activity, block: () -> Unit) = launch(activity, block)

    /**
     * Every saved list shares this one preference file, with one key per list.
     */
    private fun lists(context: Context) = context.getSharedPreferences("AppUtils", Context.MODE_PRIVATE)

    /** The ids saved under key, or an empty list. */
    @JvmStatic
    fun getList(context: Context, key: String): ArrayList<Int> = parseIds(lists(context).getString(key, null))

    @JvmStatic
    fun getSavedIds(context: Context, key: String): ArrayList<Int> = getList(context, key)

    /**
     * Returns the same ArrayList<Int> as getList, typed as Any.
     */
    @JvmStatic
    fun getSavedObject(context: Context, key: String): Any = getList(context, key)

    @JvmStatic
    fun saveIds(context: Context, ids: List<Int>, key: String) {
        // For example, ids [3, 7] are saved as the string [3,7]. apply writes in the background.
        lists(context).edit().putString(key, JSONArray(ids).toString()).apply()
    }

    @JvmStatic
    fun saveList(context: Context, ids: List<Int>, key: String) = saveIds(context, ids, key)

    /** A remote-config value that holds a JSON array of ids. */
    @JvmStatic
    fun getRemoteConfig(context: Context, key: String): ArrayList<Int> =
        parseIds(FirebaseRemoteConfig.getInstance().getString(key))

    private fun parseIds(json: String?): ArrayList<Int> {
        val ids = ArrayList<Int>()
        // Null or blank text gives an empty list. Text that is not a JSON array of integers makes
        // JSONArray or getInt throw.
        if (json.isNullOrBlank()) return ids
        val array = JSONArray(json)
        for (i in 0 until array.length()) ids.add(array.getInt(i))
        return ids
    }

    @JvmStatic
    fun showMessage(owner: Any, context: Context, message: String) {
        // owner is not used; only context and message matter.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(owner: Any, context: Context, message: String) = showMessage(owner, context, message)

    @JvmStatic
    fun showDialogMessage(owner: Any, context: Context, message: String) = showMessage(owner, context, message)

    /** A dialog whose button opens a system settings screen, e.g. after a permission is refused for good. */
    @JvmStatic
    fun showDialogActionOS(activity: Activity, iconRes: Int, title: String, content: String, button: String, action: String) {
        AlertDialog.Builder(activity)
            .setIcon(iconRes)
            .setTitle(title)
            .setMessage(content)
            .setPositiveButton(button) { _, _ -> activity.startActivity(Intent(action)) }
            .show()
    }
}
