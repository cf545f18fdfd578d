/*
 * Passes the activity to applyTheme and returns what it returns.
 */
package screen

import android.app.Activity
import theme.applyTheme

fun setupScreen(activity: Activity) = applyTheme(activity)
