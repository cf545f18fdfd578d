/*
 * The activity inflates its binding, routes bottom-navigation selections to showTab, and adds the
 * themes tab only on a fresh start. Toolbar clicks start other screens or show dialog fragments.
 * The companion's fields are process-wide mutable state; currentScreen, for one, decides which
 * lock lists the wallpaper picker consults.
 */
package com.renmerio

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.rating.RateDialogFragment
import app.rating.TurnOffDialogFragment
import com.fingerprint.animation.theme.app.lock.R
import com.fingerprint.animation.theme.app.lock.databinding.ActivityMainBinding
import com.renmerio.ui.animation.AnimationFragment
import com.renmerio.ui.favorites.FavoritesActivity
import com.renmerio.ui.history.HistoryFragment
import com.renmerio.ui.language.LanguageActivity
import com.renmerio.ui.splash.SplashActivity
import com.renmerio.ui.themes.ThemesFragment
import com.renmerio.ui.wallpapers.WallPapersFragment
import com.renmerio.utils.AppUtils

/**
 * The main screen: the four tabs behind the bottom navigation, and the toolbar's entries to the
 * favourites, the language settings, the rate dialog and turning the wallpaper off.
 */
class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.setup(this)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btNavigation.setOnItemSelectedListener {
            showTab(it.itemId)
            // Returning true marks the tapped item as selected in the navigation bar.
            true
        }
        // This is skipped on recreation, because the FragmentManager restores the last tab's
        // fragment on its own.
        if (savedInstanceState == null) {
            showTab(R.id.tab_themes)
        }
        binding.favorites.setOnClickListener { startActivity(Intent(this, FavoritesActivity::class.java)) }
        binding.language.setOnClickListener {
            // This static value on SplashActivity is read elsewhere, so it must be set before the
            // activity starts.
            SplashActivity.sharedText = "settings"
            startActivity(Intent(this, LanguageActivity::class.java))
        }
        binding.rate.setOnClickListener { RateDialogFragment().show(supportFragmentManager, "rate_dialog") }
        binding.turnOff.setOnClickListener { TurnOffDialogFragment().show(supportFragmentManager, "turn_off_dialog") }
    }

    private fun showTab(itemId: Int) {
        // Any other id, tab_themes included, gives ThemesFragment. A new instance is built on each
        // selection, so tab state is not kept.
        val fragment = when (itemId) {
            R.id.tab_animations -> AnimationFragment()
            R.id.tab_wallpapers -> WallPapersFragment()
            R.id.tab_history -> HistoryFragment()
            else -> ThemesFragment()
        }
        // replace drops the previous tab's fragment. A plain commit throws if it runs after
        // onSaveInstanceState.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
    }

    /**
     * These statics outlive the activity and reset only when the process restarts.
     */
    companion object {
        @JvmField var currentScreen = ""
        @JvmField var previousScreen = ""
        @JvmField var currentFragment = ""
        @JvmField var currentTab = 0
        @JvmField var counter = 0
        @JvmField var openedFromIntro = 0
        @JvmField var currentTimeClick = 0L
        @JvmField var lastAdShownTime = 0L
    }
}
