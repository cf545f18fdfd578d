/*
 * Top-level Kotlin shortcuts that forward to AppUtils or applyTheme, so their behaviour lives
 * there. launchInLifecycle differs from AppUtils.launch: it starts at once in lifecycleScope
 * without waiting for resume.
 */
package com.renmerio.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.applyTheme

fun show(view: View) = AppUtils.show(view)

fun hide(view: View) = AppUtils.hide(view)

fun <T : View> T.setClick(action: (T) -> Unit) = AppUtils.setOnClick(this, action)

fun View.onClickDebounce(action: () -> Unit) = AppUtils.setOnClick(this) { action() }

fun setStatusBarColor(fragment: Fragment, colorRes: Int) = AppUtils.setStatusBarColor(fragment, colorRes)

fun Activity.setStatusBarColor(colorRes: Int) = AppUtils.setStatusBar(this, colorRes)

fun saveIdList(context: Context, ids: List<Int>, key: String) = AppUtils.saveIds(context, ids, key)

fun getIntList(context: Context, key: String) = AppUtils.getList(context, key)

fun getCurrentModeCheck(activity: Activity) = applyTheme(activity)

fun applyTextStyle(view: TextView) = AppUtils.hide(view)

fun AppCompatActivity.launchInLifecycle(block: suspend CoroutineScope.() -> Unit) {
    // The coroutine is cancelled when the activity's lifecycle is destroyed.
    lifecycleScope.launch(block = block)
}
