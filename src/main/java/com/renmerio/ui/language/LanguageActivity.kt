/*
 * Shows a language picker, then saves the choice and restarts the app in it. onCreate picks an ad
 * path from a stored config number, builds the language list, marks the stored language as
 * selected and wires the buttons. The save button is revealed, and the progress indicator hidden,
 * only after the chosen ad path finishes or fails, or at once when ads are off.
 * SplashActivity.sharedText is shared state read here: it decides whether back works, whether the
 * back button shows, and which screen follows saving.
 */
package com.renmerio.ui.language

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.fingerprint.animation.theme.app.lock.R
import com.renmerio.MainActivity
import com.renmerio.ui.intro.IntroActivity
import com.renmerio.ui.splash.SplashActivity
import com.renmerio.utils.AppUtils
import com.renmerio.utils.AppUtils.click
import com.renmerio.utils.AppUtils.hide
import com.renmerio.utils.AppUtils.show
import com.melrovik.libads.NativeAdsManager
import com.melrovik.max.NativeAdHolder
import app.picker.LanguageAdapter
import binding.ActivityLanguageBinding
import com.renmerio.model.LanguageModel as LanguageItem
import screen.setupScreen
import java.util.ArrayList

/**
 * The activity keeps no saved state of its own; the selection is rebuilt from preferences on every
 * onCreate.
 */
class LanguageActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any listener or ad callback can touch it.
     */
    lateinit var binding: ActivityLanguageBinding

    /**
     * Filled once in onCreate; index 0 must stay the default entry, because the selection step
     * below depends on that position.
     */
    private val languageItems = ArrayList<LanguageItem>()
    /**
     * Assigned in onCreate; saveLanguage reads the chosen code from it, so saving cannot happen
     * before onCreate has run.
     */
    private lateinit var adapter: LanguageAdapter


    /**
     * Back is ignored unless the screen was opened with sharedText "settings"; the back button
     * routes through here, so it does not close a screen opened from splash.
     */
    override fun onBackPressed() {
        if (SplashActivity.sharedText == "settings") {
            super.onBackPressed()
        }

    }

    /**
     * Stores the chosen language where this screen and applyTheme read it. From splash the intro
     * follows; from settings the main screen opens again in the new language.
     */
    private fun saveLanguage() {
        PreferenceManager.getDefaultSharedPreferences(this).edit()
            .putString("PREF_SETTING_LANGUAGE", adapter.getSelectedLanguageCode()).apply()
        val next = if (SplashActivity.sharedText == "settings") MainActivity::class.java else IntroActivity::class.java
        // NEW_TASK together with CLEAR_TASK empties the existing task, so back from the next
        // screen cannot return here or to splash.
        startActivity(Intent(this, next).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppUtils.prepareActivity(this)
        setupScreen(this)

        val inflater = layoutInflater
        binding = ActivityLanguageBinding.inflate(inflater)
        setContentView(binding.root)

        // When no config is stored the value defaults to 2, so the NativeAdHolder path runs.
        val sharePrefAds = getSharedPreferences("AdsConfigUtils", MODE_PRIVATE)
        val adsConfigType = sharePrefAds.getInt("native_language_status", 2)
        when (adsConfigType) {
            0 -> {
                binding.save.show()
                binding.progress.hide()
                binding.layoutAds.visibility = View.GONE
            }

            1 -> {
                binding.nativeAdMediumView.visibility = View.VISIBLE
                binding.maxNativeAdMediumView.visibility = View.GONE

                val manager = NativeAdsManager(
                    this,
                    "YOUR_ADMOB_NATIVE_AD_UNIT_ID_1",
                    "YOUR_ADMOB_NATIVE_AD_UNIT_ID_2",
                )
                // The loading state is set before the request; both callbacks below end it and
                // then reveal the save button.
                binding.nativeAdMediumView.setLoading(true)
                manager.loadNativeAd({
                    binding.nativeAdMediumView.setLoading(false)
                    binding.nativeAdMediumView.setNativeAd(it)
                    binding.nativeAdMediumView.show()

                    binding.save.show()
                    binding.progress.hide()
                }, {
                    // On failure the shimmer is stopped before the view is hidden, and save is
                    // still shown, so a failed ad never blocks the user.
                    binding.nativeAdMediumView.getShimerView().stopShimmer()
                    binding.nativeAdMediumView.visibility = View.GONE
                    binding.save.show()
                    binding.progress.hide()
                })
            }

            2 -> {
                binding.nativeAdMediumView.visibility = View.GONE
                binding.maxNativeAdMediumView.visibility = View.VISIBLE

                NativeAdHolder(this).loadAd({
                    binding.maxNativeAdMediumView.stopLoading()
                    // Clearing the container first leaves the loaded ad view as its only child.
                    binding.maxNativeAdMediumView.removeAllViews()
                    binding.maxNativeAdMediumView.addView(it)
                    binding.save.show()
                    binding.progress.hide()
                }, {
                    binding.maxNativeAdMediumView.handleLoadFailed()
                    binding.save.show()
                    binding.progress.hide()
                })
            }

        }

        // For any other sharedText value, the back button keeps the visibility set in the layout.
        if (SplashActivity.sharedText == "splash_activity") {
            binding.back.visibility = View.GONE
        } else if (SplashActivity.sharedText == "settings") {
            binding.back.visibility = View.VISIBLE

        }


        // The first entry's code is the device's system language at the moment this runs, so it
        // can equal one of the fixed codes such as "en".
        languageItems.addAll(
            listOf(
                LanguageItem(
                    R.drawable.ic_default,
                    getString(R.string.defaultt),
                    Resources.getSystem().configuration.locale.language
                ),
                LanguageItem(R.drawable.ic_english, getString(R.string.english), "en"),
                LanguageItem(R.drawable.ic_france, getString(R.string.french), "fr"),
                LanguageItem(R.drawable.ic_india, getString(R.string.india), "hi"),
                LanguageItem(
                    R.drawable.ic_indonesia,
                    getString(R.string.indonesia),
                    "id"
                ),

                LanguageItem(R.drawable.ic_japan, getString(R.string.japan), "ja"),
                LanguageItem(
                    R.drawable.ic_brazil,
                    getString(R.string.brazillian),
                    "pt"
                ),
                LanguageItem(R.drawable.ic_vietnam, getString(R.string.vietnam), "vi"),
                LanguageItem(
                    R.drawable.ic_south_korea,
                    getString(R.string.korean),
                    "ko"
                ),
                LanguageItem(R.drawable.ic_turkey, getString(R.string.turkey), "tr"),
                LanguageItem(R.drawable.ic_spain, getString(R.string.spanish), "es"),
                LanguageItem(R.drawable.ic_italy, getString(R.string.italian), "it"),
                LanguageItem(
                    R.drawable.ic_germany,
                    getString(R.string.germany),
                    "de"
                ),
                LanguageItem(
                    R.drawable.ic_arabic,
                    getString(R.string.arabic),
                    "ar"
                ),
                LanguageItem(
                    R.drawable.ic_russian,
                    getString(R.string.russian),
                    "ru"
                ),
                LanguageItem(
                    R.drawable.ic_uzbekistan,
                    getString(R.string.uzbekistan),
                    "uz"
                )
            ),
        )

        // Without a stored choice, the system language stands in. For example, a device set to
        // Japanese yields "ja".
        val language = PreferenceManager.getDefaultSharedPreferences(this)
            .getString("PREF_SETTING_LANGUAGE", null)
            ?: Resources.getSystem().configuration.locale.language

        // These 15 codes are the same set as the codes of entries 1 to 15 of languageItems.
        val languageSupportAds = arrayListOf(
            "en",
            "ja",
            "ko",
            "fr",
            "hi",
            "id",
            "pt",
            "tr",
            "es",
            "it",
            "vi",
            "de",
            "ar",
            "ru",
            "uz"
        )
        // Mark the stored language as selected; unsupported languages fall back to the default entry
        if (languageSupportAds.contains(language)) {
            // Index 0 is skipped, so a match is only ever marked on a fixed entry. For example, if
            // no choice is stored and the device is English, "en" marks index 1 (English), not the
            // default entry. A stored "fr" marks index 2, and a stored "zh" falls to the else
            // branch and marks index 0.
            for (i in languageItems.indices) {
                if (i > 0) {
                    if (languageItems[i].code == language) {
                        languageItems[i].isSelected = true
                    }
                }
            }
        } else {
            languageItems[0].isSelected = true
        }

        // The click callback is empty; the choice is read from the adapter only when save is
        // pressed.
        adapter = LanguageAdapter(this, languageItems) {

        }

        // One column makes the grid a plain vertical list.
        binding.rcvLangeage.layoutManager = GridLayoutManager(this, 1)
        binding.rcvLangeage.adapter = adapter

        // Routing through onBackPressed applies the same sharedText rule as the system back
        // button.
        binding.back.click {
            onBackPressed()
        }
        // This button becomes visible only after the ad step above finishes, so saving waits for
        // the ad to load or fail.
        binding.save.setOnClickListener {
            saveLanguage()
        }

    }

}
