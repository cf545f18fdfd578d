/*
 * Makes the language stored under PREF_SETTING_LANGUAGE the default locale and the locale of the
 * activity's resource configuration, returning early when none is stored; the two later functions
 * forward to applyTheme.
 */
package theme

import android.app.Activity
import android.preference.PreferenceManager
import java.util.Locale

/**
 * Applies the language chosen in the language screen (PREF_SETTING_LANGUAGE) to the activity.
 */
fun applyTheme(activity: Activity) {
    val language = PreferenceManager.getDefaultSharedPreferences(activity)
        .getString("PREF_SETTING_LANGUAGE", null) ?: return
    val locale = Locale(language)
    Locale.setDefault(locale)
    val configuration = activity.resources.configuration
    configuration.setLocale(locale)
    @Suppress("DEPRECATION")
    activity.resources.updateConfiguration(configuration, activity.resources.displayMetrics)
}

/**
 * Without its own JVM name this extension would compile to the same static applyTheme(Activity) in
 * ThemeKt as the top-level function, and the two would clash.
 */
@JvmName("applyThemeTo")
fun Activity.applyTheme() = applyTheme(this)

fun getThemeApp(activity: Activity) = applyTheme(activity)
