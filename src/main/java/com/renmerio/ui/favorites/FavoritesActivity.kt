/*
 * Shows the user's favorite themes in a centre-snapping list, lets them remove favorites, and
 * opens a theme in EditFingerAnimActivity right away or after a watch-video dialog. Favorites come
 * from DatabaseRepository.favoriteThemes, which loadPremiumThemes observes again on every
 * onResume. The three id lists on ThemesAdapter (freeThemeIds, adThemeIds, premiumThemeIds) are
 * shared mutable state. The dialog moves ids between them and saves them under list_theme_vip,
 * list_theme_one_ads and list_theme_two_ads, and loadPremiumThemes reads those keys back to set
 * each theme's badge. watchCount carries two-video progress from one dialog to the next.
 */
package com.renmerio.ui.favorites

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearSnapHelper
import base.BaseActivity
import binding.DialogWatchVideoBinding
import com.bumptech.glide.Glide
import com.facebook.internal.a0_2
import com.facebook.internal.i_2
import com.facebook.login.j_2
import com.fingerprint.animation.theme.app.lock.R
import com.renmerio.MainActivity
import com.renmerio.adapter.CenterZoomLayoutManager
import com.renmerio.adapter.FavoritesAdapter
import com.renmerio.adapter.ThemesAdapter.adThemeIds
import com.renmerio.adapter.ThemesAdapter.freeThemeIds
import com.renmerio.adapter.ThemesAdapter.premiumThemeIds
import com.renmerio.model.ThemesModel
import com.renmerio.ui.editwallpapers.EditFingerAnimActivity
import com.renmerio.utils.AppUtils
import com.renmerio.utils.AppUtils.hide
import com.renmerio.utils.AppUtils.setOnClick
import com.renmerio.utils.AppUtils.show
import com.melrovik.libads.InterstitialSingleReqAdManager
import com.melrovik.libads.RewardAdsManager
import com.melrovik.max.MaxRewardAdsManager
import common.ObserverAdapter
import common.ReconnectRunnable
import dao.DatabaseRepository
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation

class FavoritesActivity : BaseActivity() {
    /**
     * Created on first access in onCreate; the same adapter instance holds the list that removal
     * and loadPremiumThemes both edit.
     */
    private val favoritesAdapter: FavoritesAdapter by lazy {
        FavoritesAdapter(this)
    }

    /**
     * favoriteThemes on this repository is observed with this activity as lifecycle owner, so
     * observers stop with the activity.
     */
    private val databaseRepository: DatabaseRepository by lazy {
        DatabaseRepository(this)
    }

    /**
     * Stays null until onCreate assigns it, so the ?. calls on it do nothing before then.
     */
    private var adsManager: a0_2? = null
    private var rewardAdLoader: RewardAdsManager? = null

    companion object {
        /**
         * Starting value of watchCount; itemListener resets to it on every tap, so each opened
         * theme starts its count at zero.
         */
        const val defaultIndex = 0
    }

    /**
     * Replaced with a new instance each time the MAX reward path runs.
     */
    private var maxRewardAd: MaxRewardAdsManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The background is centre-cropped and blurred; dontAnimate loads it into imgBackground
        // without Glide's default transition.
        Glide.with(this).load("https://cdn.example/wallpaper/Frame 7-min.png").dontAnimate()
            .apply(RequestOptions().centerCrop()).transform(BlurTransformation()).into(binding.imgBackground)
        adsManager = a0_2(this)

        binding.rcvFavorites.layoutManager = CenterZoomLayoutManager(this)
        binding.rcvFavorites.adapter = favoritesAdapter
        binding.rcvFavorites.setHasFixedSize(true)
        // With CenterZoomLayoutManager, the snap helper makes scrolling come to rest with one item
        // centred.
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.rcvFavorites)

        // The adapter's position argument is unused; free ids open the editor directly, and every
        // other theme goes through the unlock dialog.
        favoritesAdapter.itemListener = { themesModel, position ->
            watchCount = defaultIndex
            if (freeThemeIds.contains(themesModel.id)) {
                // currentFragment is set before the launch so it is already in place when
                // EditFingerAnimActivity starts.
                MainActivity.currentFragment = "theme_fragment"
                val bundle = Bundle()
                bundle.putSerializable("object_anim", themesModel)
                Intent(this, EditFingerAnimActivity::class.java).apply {
                    putExtras(bundle)
                    startActivity(this)
                }
            } else {
                // The theme id is passed as the dialog's position parameter, so every list check
                // and move in the dialog uses theme ids, not adapter positions.
                openWatchVideoDialog(this, themesModel, themesModel.id)
            }
        }

        // Both adapter callbacks only show a message; the adapter decides when to call them.
        favoritesAdapter.placeholderRequest = {
            AppUtils.showMessage(this, this, getString(R.string.loading_please_wait))
        }

        favoritesAdapter.thumbnailRequest = {
            AppUtils.showMessage(this, this, getString(R.string.no_network))
        }

        // Removal touches three places in order: the database row, the adapter's list and its
        // animation, then a fresh observer that toggles the empty view.
        favoritesAdapter.favoriteListener = { themesModel, position ->
            databaseRepository.delete(themesModel)
            val index = favoritesAdapter.themes.indexOf(themesModel)
            favoritesAdapter.themes.remove(themesModel)
            favoritesAdapter.notifyItemRemoved(index)
            databaseRepository.refresh()
            // One observer at a time: an earlier one of this screen is dropped first.
            databaseRepository.favoriteThemes.removeObservers(this)
            databaseRepository.favoriteThemes.observe(this, ObserverAdapter(
                {
                    // An empty list swaps the list out for viewEmpty; any other size shows the
                    // list again.
                    when (it.size) {
                        0 -> {
                            binding.rcvFavorites.hide()
                            binding.viewEmpty.show()
                        }

                        else -> {
                            binding.rcvFavorites.show()
                            binding.viewEmpty.hide()
                        }
                    }

                }, 0
            ))
            AppUtils.showMessage(this, this, getString(R.string.animation_removed_from_favorite))
        }

        binding.btnBack.setOnClick {
            finish()
        }

        // The connected layout shows only when both i_2.F and i_2.D return true;
        // onNetworkStateChanged repeats this same check.
        if (i_2.F(this) && i_2.D(this)) {
            binding.layoutConnect.show()
            binding.layoutDisconect.hide()
        } else {
            binding.layoutDisconect.show()
            binding.layoutConnect.hide()
        }
        // Retry hides the disconnected layout at once and runs ReconnectRunnable on the main
        // thread 200 ms later.
        binding.btnRetry.setOnClick {
            binding.layoutDisconect.hide()
            Handler(Looper.getMainLooper()).postDelayed(ReconnectRunnable(this), 200)
        }
        MainActivity.currentScreen = "favorites_activity"
    }

    /**
     * Keeps the two connection layouts in step with the latest state, using the same rule as
     * onCreate.
     */
    override fun onNetworkStateChanged() {
        if (i_2.F(this) && i_2.D(this)) {
            binding.layoutConnect.show()
            binding.layoutDisconect.hide()
        } else {
            binding.layoutDisconect.show()
            binding.layoutConnect.hide()
        }
    }

    /**
     * The three saved id lists are read once, before the observer is attached, so every emission
     * sets badges against that snapshot. Within each theme the free pass runs first and the ad
     * passes last, so the last match wins. For example, an id saved in both list_theme_vip and
     * list_theme_two_ads ends with ic_premium.
     */
    private fun loadPremiumThemes() {
        val listThemesFree = AppUtils.getSavedIds(this, "list_theme_vip")
        val listThemesOneAds = AppUtils.getSavedIds(this, "list_theme_one_ads")
        val listThemesTwoAds = AppUtils.getSavedIds(this, "list_theme_two_ads")
        databaseRepository.refresh()
        // Dropping earlier observers first keeps repeated onResume calls from stacking callbacks
        // on favoriteThemes.
        databaseRepository.favoriteThemes.removeObservers(this)
        databaseRepository.favoriteThemes.observe(this, ObserverAdapter({ themesList ->
            if (themesList.isEmpty()) {
                binding.rcvFavorites.hide()
                binding.viewEmpty.show()
            } else {
                // Clears the badge on the first theme that matches each free id; the loop below
                // clears it again for every match.
                listThemesFree.forEach { id ->
                    val themeFree = themesList.find { it.id == id }
                    themeFree?.imgPremium = 0
                }

                themesList.forEach { themesModel ->
                    listThemesFree.forEach { id ->
                        if (id == themesModel.id) {
                            themesModel.imgPremium = 0
                        }
                    }
                    listThemesOneAds.forEach { id ->
                        if (id == themesModel.id) {
                            themesModel.imgPremium = R.drawable.ic_premium
                        }
                    }
                    listThemesTwoAds.forEach { id ->
                        if (id == themesModel.id) {
                            themesModel.imgPremium = R.drawable.ic_premium
                        }
                    }
                }

                // The whole adapter list is replaced, and notifyDataSetChanged redraws every row.
                favoritesAdapter.themes.clear()
                favoritesAdapter.themes.addAll(themesList)
                favoritesAdapter.notifyDataSetChanged()

                binding.rcvFavorites.show()
                binding.viewEmpty.hide()
            }
        }, 0))
    }

    /**
     * Reloading here picks up id lists saved while the user was away, such as a theme unlocked
     * through the dialog.
     */
    override fun onResume() {
        super.onResume()
        loadPremiumThemes()
    }

    /**
     * 0 before the first video of a two-video theme and 1 after it; the close button and
     * itemListener both reset it to 0.
     */
    var watchCount = defaultIndex

    /**
     * Builds and shows the dialog synchronously. Because show() runs inside apply, the body text
     * reflects the id lists as they stand at call time.
     */
    private fun openWatchVideoDialog(
        activity: FavoritesActivity, themesModel: ThemesModel, position: Int
    ) {
        val dialogBinding = DialogWatchVideoBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.attributes.windowAnimations = R.style.DialogAnimation
            setContentView(dialogBinding.root)
            // The later setCancelable(false) wins over the earlier true, so back or an outside
            // touch never dismisses; only the close and watch buttons do.
            setCancelable(false)
            // Width is 90% of the screen, e.g. 1080 px gives 972 px; height wraps the content.
            window?.setLayout(
                (activity.resources.displayMetrics.widthPixels * 0.9).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            dialogBinding.title.text = activity.getString(R.string.unlock_theme)

            // A one-video theme gets the 1-video text, and a two-video theme gets the count
            // appended, e.g. "(1/2)" after the first watch. An id in neither list keeps the
            // layout's own body1 text.
            if (adThemeIds.contains(position)) {
                dialogBinding.body1.text = activity.getString(R.string.body_watch_themes_1vid)
            } else if (premiumThemeIds.contains(position)) {
                dialogBinding.body1.text =
                    activity.getString(R.string.body_watch_themes_2vid) + "(" + watchCount + "/2)"
            }
            dialogBinding.body2.hide()

            Glide.with(activity).load(themesModel.imgDetail).into(dialogBinding.imgDetail)
            Glide.with(activity).load(themesModel.anim).fitCenter().into(dialogBinding.imgAnim)

            // With watchCount at 1 the id sits in adThemeIds, so closing moves it back to
            // premiumThemeIds, resets the count and saves the lists. A half-finished two-video
            // unlock is not kept.
            dialogBinding.btnClose.setOnClick {
                if (watchCount == 1) {
                    watchCount = 0
                    adThemeIds.remove(position)
                    premiumThemeIds.add(position)
                    AppUtils.saveIds(activity, freeThemeIds, "list_theme_vip")
                    AppUtils.saveIds(activity, adThemeIds, "list_theme_one_ads")
                    AppUtils.saveIds(activity, premiumThemeIds, "list_theme_two_ads")
                    loadPremiumThemes()
                }
                dismiss()
            }

            // The watch button needs the same i_2.F and i_2.D check as the layouts; otherwise it
            // only shows the no-network message and leaves the dialog open.
            dialogBinding.btnWatch.setOnClick {
                if (i_2.F(activity) && i_2.D(activity)) {
                    adsManager?.h()
                    j_2.f().getAdsConfig().initAds(activity, {
                        // 0: open without an ad, 1: AdMob reward ad, 2: MAX reward ad
                        when (getSharedPreferences(
                            "AdsConfigUtils", Context.MODE_PRIVATE
                        ).getInt("reward_app_status", 2)) {
                            0 -> {
                                activity.openEditActivity(themesModel)
                            }

                            1 -> {
                                // This path runs only when
                                // InterstitialSingleReqAdManager.isShowingAd is false, and it sets
                                // the flag before requesting the ad.
                                if (!InterstitialSingleReqAdManager.isShowingAd) {
                                    InterstitialSingleReqAdManager.isShowingAd = true
                                    rewardAdLoader = RewardAdsManager(activity)
                                    // Local flag set by the third lambda; the unlock in the second
                                    // lambda runs only if that third lambda ran first.
                                    var isShowingAd = false
                                    rewardAdLoader?.showAds(activity, {
                                        AppUtils.setStatusBarColor(activity, R.color.black)
                                        activity.adsManager?.d()
                                    }, {
                                        if (isShowingAd) {
                                            AppUtils.setStatusBarColor(activity, R.color.transparent)
                                            if (adThemeIds.contains(position)) {
                                                freeThemeIds.add(position)
                                                adThemeIds.remove(position)
                                                activity.openEditActivity(themesModel)
                                            } else if (premiumThemeIds.contains(position)) {
                                                // For watchCount 0 the new dialog is opened before
                                                // the id moves, so its text still shows the
                                                // two-video body with "(1/2)". Once the id is in
                                                // adThemeIds, the next completed video takes the
                                                // one-video branch above and frees it.
                                                when (watchCount) {
                                                    0 -> {
                                                        watchCount = 1
                                                        openWatchVideoDialog(
                                                            activity,
                                                            themesModel,
                                                            position
                                                        )
                                                        adThemeIds.add(position)
                                                        premiumThemeIds.remove(position)

                                                    }

                                                    1 -> {
                                                        freeThemeIds.add(position)
                                                        premiumThemeIds.remove(position)
                                                        activity.openEditActivity(themesModel)
                                                    }
                                                }
                                            }
                                            // All three lists are saved after any change, so
                                            // loadPremiumThemes on the next resume reads the new
                                            // state.
                                            AppUtils.saveIds(
                                                activity, freeThemeIds, "list_theme_vip"
                                            )
                                            AppUtils.saveIds(
                                                activity, adThemeIds, "list_theme_one_ads"
                                            )
                                            AppUtils.saveIds(
                                                activity, premiumThemeIds, "list_theme_two_ads"
                                            )
                                        }
                                    }, {
                                        isShowingAd = true
                                    }, {
                                        AppUtils.setStatusBarColor(activity, R.color.transparent)
                                        activity.adsManager?.d()
                                    })
                                }
                            }

                            // Unlike path 1, this sets the shared isShowingAd flag without reading
                            // it first.
                            2 -> {
                                InterstitialSingleReqAdManager.isShowingAd = true
                                maxRewardAd = MaxRewardAdsManager(activity)
                                var isShowingAd = false
                                adsManager?.h()
                                // Here the second lambda sets isShowingAd and the third acts on
                                // it. Its watchCount 1 branch also removes the id from adThemeIds.
                                maxRewardAd?.loadAd(activity, {
                                    AppUtils.setStatusBarColor(activity, R.color.black)
                                    activity.adsManager?.d()
                                }, {
                                    isShowingAd = true
                                }, {
                                    AppUtils.setStatusBarColor(activity, R.color.transparent)
                                    if (isShowingAd) {
                                        if (adThemeIds.contains(position)) {
                                            freeThemeIds.add(position)
                                            adThemeIds.remove(position)
                                            activity.openEditActivity(themesModel)
                                        } else if (premiumThemeIds.contains(position)) {
                                            when (watchCount) {
                                                0 -> {
                                                    watchCount = 1
                                                    openWatchVideoDialog(
                                                        activity,
                                                        themesModel,
                                                        position
                                                    )
                                                    adThemeIds.add(position)
                                                    premiumThemeIds.remove(position)

                                                }

                                                1 -> {
                                                    freeThemeIds.add(position)
                                                    premiumThemeIds.remove(position)
                                                    adThemeIds.remove(position)
                                                    activity.openEditActivity(themesModel)
                                                }
                                            }
                                        }
                                        AppUtils.saveIds(
                                            activity, freeThemeIds, "list_theme_vip"
                                        )
                                        AppUtils.saveIds(
                                            activity, adThemeIds, "list_theme_one_ads"
                                        )
                                        AppUtils.saveIds(
                                            activity, premiumThemeIds, "list_theme_two_ads"
                                        )
                                    }
                                }, {
                                    activity.adsManager?.d()
                                }, {
                                    AppUtils.setStatusBarColor(activity, R.color.transparent)
                                    activity.adsManager?.d()
                                })
                            }
                        }
                    }, {})
                    // The dialog is dismissed as soon as initAds returns, without waiting for its
                    // callback; a dialog reopened inside the callback is a separate Dialog
                    // instance.
                    dismiss()
                } else {
                    AppUtils.showMessage(activity, activity, activity.getString(R.string.no_network))
                }
            }
            show()
        }
    }

    /**
     * Same launch as the free branch of itemListener: it sets currentFragment, then starts the
     * editor with the theme serialized under "object_anim".
     */
    private fun openEditActivity(themesModel: ThemesModel) {
        MainActivity.currentFragment = "theme_fragment"
        val bundle = Bundle()
        bundle.putSerializable("object_anim", themesModel)
        Intent(this, EditFingerAnimActivity::class.java).apply {
            putExtras(bundle)
            startActivity(this)
        }
    }
}
