/*
 * Shows a snapping, centre-zoomed list of animation themes over a blurred background, and sends
 * each tap either straight to the animation editor or through an unlock dialog first.
 * onViewCreated rebuilds a fixed 99-entry catalogue, wires the RecyclerView, a new adapter and
 * several listener objects, and chooses between the list and a disconnect layout. Each onResume
 * then calls initViewPremium, which reads three lock lists and pushes them into the adapter
 * whenever the repository's config LiveData emits. The helper invokables, such as
 * ThemesWatchVideoClick and ThemesItemClick, are all built with this fragment, so its public
 * fields (counters, dialogs, ad managers, timestamps) are shared state open to them.
 */
package com.renmerio.ui.themes

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.p1_2
import com.bumptech.glide.Glide
import com.facebook.internal.a0_2
import com.facebook.internal.i_2
import com.fingerprint.animation.theme.app.lock.R
import com.renmerio.MainActivity
import com.renmerio.adapter.CenterZoomLayoutManager
import com.renmerio.adapter.OnItemClickListener
import com.renmerio.adapter.OnItemEventHandler
import com.renmerio.adapter.OnItemEventHandlerPremiumUsers
import com.renmerio.adapter.ThemesAdapter
import com.renmerio.model.ThemesModel
import com.renmerio.ui.editwallpapers.EditFingerAnimActivity
import com.renmerio.utils.AppUtils
import com.renmerio.utils.hide
import com.renmerio.utils.setClick
import com.renmerio.utils.show
import com.melrovik.libads.RewardAdsManager
import com.melrovik.max.MaxRewardAdsManager
import dao.DatabaseRepository
import binding.DialogWatchVideoBinding
import binding.FragmentThemesBinding
import base.BaseFragment
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * The fragment must have a view before initViewPremium runs, because that method observes with
 * viewLifecycleOwner and reads preferences through requireContext.
 */
class ThemesFragment : BaseFragment<FragmentThemesBinding>() {

    /**
     * Replaced by a new adapter in every onViewCreated and null before the first view exists, so
     * every use below goes through a safe call.
     */
    var adapter: ThemesAdapter? = null
    /**
     * Built from the hosting activity in onViewCreated, so it is replaced each time the view is
     * rebuilt.
     */
    var loadingDialog: a0_2? = null
    /**
     * Replaced by a new RewardAdsManager on every premium-user callback from the adapter, so only
     * the latest instance is kept here.
     */
    var adManager: RewardAdsManager? = null
    /**
     * Holds the MAX rewarded-ad manager. Each tap on "watch video" replaces it.
     */
    var maxAdManager: MaxRewardAdsManager? = null
    /**
     * Wall-clock time in milliseconds since the epoch, from System.currentTimeMillis, stored when
     * the unlock dialog's cancel button is tapped; the starting value 0 means no cancel has
     * happened in this fragment instance.
     */
    var lastAdTime =
        0L

    /**
     * Set to true in openDialogWatchVideo when "watch video" is tapped, just before
     * ThemesWatchVideoClick runs.
     */
    var isLoading = false
    /**
     * How many videos have been watched toward the theme in the unlock dialog. Every tap on a theme
     * starts again at 0.
     */
    var watchedVideoCount = 0

    /**
     * The unlock dialog last opened, shown again when its ad fails to load.
     */
    var unlockDialog: Dialog? = null

    /**
     * A val, so the same list object lives as long as the fragment; onViewCreated clears and
     * refills it, and the adapter's item-click listener uses its size as the valid position range.
     */
    val themesList = ArrayList<ThemesModel>()

    /**
     * Inflates from the fragment's layoutInflater with no parent ViewGroup, as the single-argument
     * inflate does.
     */
    override fun createBinding(): FragmentThemesBinding = FragmentThemesBinding.inflate(layoutInflater)

    /**
     * Runs on every view creation. It sets shared screen markers on MainActivity, loads the
     * blurred background, chooses the visible layout, rebuilds the catalogue and then wires the
     * RecyclerView and the adapter callbacks. The adapter's theme data arrives later, from
     * initViewPremium.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Static field on MainActivity, so the value outlives this fragment; this screen always
        // writes 1.
        MainActivity.currentTab = 1

        // The background uses the same file as catalogue id 66, Frame 7-min.png, loaded through
        // Glide with a blur transformation; dontAnimate skips Glide's default transition, so the
        // image shows without a fade.
        binding.imgBlur.apply {
            Glide.with(requireContext())
                .load("https://cdn.example/animation-themes/wallpaper/Frame 7-min.png")
                .dontAnimate()
                .apply(RequestOptions().centerCrop())
                .transform(BlurTransformation())
                .into(this)
        }

        // Uses requireActivity, so the fragment must be attached to an activity at this point.
        loadingDialog = a0_2(requireActivity())
        // Same visibility rule as updateConnectionView: only when both i_2 checks return true are
        // the list and blurred background shown; otherwise only the disconnect layout is. With &&
        // the D check is not called when F returns false. The two copies must be kept in step when
        // either changes.
        if (i_2.F(requireContext()) && i_2.D(requireContext())) {
            show(binding.rcvThemes)
            hide(binding.layoutDisconect)
            show(binding.imgBlur)
        } else {
            show(binding.layoutDisconect)
            hide(binding.rcvThemes)
            hide(binding.imgBlur)
        }
        // The retry button's behaviour lives in ThemesDisconnectClick, created with this fragment
        // on every click.
        binding.retry.setClick {
            ThemesDisconnectClick(this).invoke(it)
        }

        // Written on every view creation; openEditActivity writes the same string to
        // MainActivity.currentFragment before leaving this screen.
        MainActivity.currentScreen = "theme_fragment"

        // Fixed catalogue of 99 themes with ids 0 to 98, each id equal to its index. Only the
        // first three pass 0 for the third and fourth arguments. All later entries pass
        // R.drawable.ic_download and R.drawable.ic_premium. Several animation URLs are reused
        // further down, for example 1-min.gif at ids 0 and 82. A rebuilt view starts afresh.
        themesList.clear()
        // The first argument is the id that onClickItem tests against
        // ThemesAdapter.premiumThemeIds, so changing an id here changes which path a tap on that
        // theme takes.
        themesList.add(
            ThemesModel(
                0,
                "https://cdn.example/animation-themes/wallpaper/Frame 10-min.png",
                0,
                0,
                "https://cdn.example/animation-themes/animation/1-min.gif"
            )
        )
        // Wallpaper names follow text order rather than numeric order: Frame 10, Frame 100, Frame
        // 101, and only then Frame 11 at id 3.
        themesList.add(
            ThemesModel(
                1,
                "https://cdn.example/animation-themes/wallpaper/Frame 100-min.png",
                0,
                0,
                "https://cdn.example/animation-themes/animation/10-min.gif"
            )
        )
        // Last of the entries with 0 in both int slots; from here on, those two slots are the only
        // arguments that change in kind.
        themesList.add(
            ThemesModel(
                2,
                "https://cdn.example/animation-themes/wallpaper/Frame 101-min.png",
                0,
                0,
                "https://cdn.example/animation-themes/animation/11-min.gif"
            )
        )
        // From id 3 onward the two int slots carry drawable resource ids instead of 0.
        themesList.add(
            ThemesModel(
                3,
                "https://cdn.example/animation-themes/wallpaper/Frame 11-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/12-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                4,
                "https://cdn.example/animation-themes/wallpaper/Frame 12-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/13-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                5,
                "https://cdn.example/animation-themes/wallpaper/Frame 13-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/14-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                6,
                "https://cdn.example/animation-themes/wallpaper/Frame 14-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/15-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                7,
                "https://cdn.example/animation-themes/wallpaper/Frame 15-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/16-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                8,
                "https://cdn.example/animation-themes/wallpaper/Frame 16-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/17-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                9,
                "https://cdn.example/animation-themes/wallpaper/Frame 17-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/18-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                10,
                "https://cdn.example/animation-themes/wallpaper/Frame 18-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/19-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                11,
                "https://cdn.example/animation-themes/wallpaper/Frame 19-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/2-min.gif"
            )
        )
        // Text order again: Frame 2 comes after Frame 19, so it lands at id 12 rather than near
        // the start.
        themesList.add(
            ThemesModel(
                12,
                "https://cdn.example/animation-themes/wallpaper/Frame 2-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/20-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                13,
                "https://cdn.example/animation-themes/wallpaper/Frame 20-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/21-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                14,
                "https://cdn.example/animation-themes/wallpaper/Frame 21-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/22-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                15,
                "https://cdn.example/animation-themes/wallpaper/Frame 22-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/23-min.gif"
            )
        )
        // Id 16 pairs Frame 24 with 25-min.gif, so 24-min.gif does not appear until id 81.
        themesList.add(
            ThemesModel(
                16,
                "https://cdn.example/animation-themes/wallpaper/Frame 24-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/25-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                17,
                "https://cdn.example/animation-themes/wallpaper/Frame 25-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/26-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                18,
                "https://cdn.example/animation-themes/wallpaper/Frame 26-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/27-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                19,
                "https://cdn.example/animation-themes/wallpaper/Frame 27-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/28-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                20,
                "https://cdn.example/animation-themes/wallpaper/Frame 28-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/29-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                21,
                "https://cdn.example/animation-themes/wallpaper/Frame 29-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/3-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                22,
                "https://cdn.example/animation-themes/wallpaper/Frame 3-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/30-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                23,
                "https://cdn.example/animation-themes/wallpaper/Frame 30-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/31-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                24,
                "https://cdn.example/animation-themes/wallpaper/Frame 31-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/32-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                25,
                "https://cdn.example/animation-themes/wallpaper/Frame 32-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/33-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                26,
                "https://cdn.example/animation-themes/wallpaper/Frame 33-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/34-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                27,
                "https://cdn.example/animation-themes/wallpaper/Frame 34-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/35-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                28,
                "https://cdn.example/animation-themes/wallpaper/Frame 35-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/36-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                29,
                "https://cdn.example/animation-themes/wallpaper/Frame 36-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/37-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                30,
                "https://cdn.example/animation-themes/wallpaper/Frame 37-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/38-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                31,
                "https://cdn.example/animation-themes/wallpaper/Frame 38-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/39-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                32,
                "https://cdn.example/animation-themes/wallpaper/Frame 39-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/4-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                33,
                "https://cdn.example/animation-themes/wallpaper/Frame 4-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/40-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                34,
                "https://cdn.example/animation-themes/wallpaper/Frame 40-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/41-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                35,
                "https://cdn.example/animation-themes/wallpaper/Frame 41-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/42-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                36,
                "https://cdn.example/animation-themes/wallpaper/Frame 42-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/43-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                37,
                "https://cdn.example/animation-themes/wallpaper/Frame 43-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/44-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                38,
                "https://cdn.example/animation-themes/wallpaper/Frame 44-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/45-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                39,
                "https://cdn.example/animation-themes/wallpaper/Frame 45-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/46-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                40,
                "https://cdn.example/animation-themes/wallpaper/Frame 46-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/47-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                41,
                "https://cdn.example/animation-themes/wallpaper/Frame 47-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/48-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                42,
                "https://cdn.example/animation-themes/wallpaper/Frame 48-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/49-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                43,
                "https://cdn.example/animation-themes/wallpaper/Frame 49-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/5-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                44,
                "https://cdn.example/animation-themes/wallpaper/Frame 5-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/50-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                45,
                "https://cdn.example/animation-themes/wallpaper/Frame 50-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/51-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                46,
                "https://cdn.example/animation-themes/wallpaper/Frame 51-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/52-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                47,
                "https://cdn.example/animation-themes/wallpaper/Frame 52-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/53-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                48,
                "https://cdn.example/animation-themes/wallpaper/Frame 53-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/54-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                49,
                "https://cdn.example/animation-themes/wallpaper/Frame 54-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/55-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                50,
                "https://cdn.example/animation-themes/wallpaper/Frame 55-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/56-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                51,
                "https://cdn.example/animation-themes/wallpaper/Frame 56-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/57-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                52,
                "https://cdn.example/animation-themes/wallpaper/Frame 57-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/58-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                53,
                "https://cdn.example/animation-themes/wallpaper/Frame 58-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/59-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                54,
                "https://cdn.example/animation-themes/wallpaper/Frame 59-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/6-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                55,
                "https://cdn.example/animation-themes/wallpaper/Frame 6-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/60-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                56,
                "https://cdn.example/animation-themes/wallpaper/Frame 60-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/61-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                57,
                "https://cdn.example/animation-themes/wallpaper/Frame 61-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/62-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                58,
                "https://cdn.example/animation-themes/wallpaper/Frame 62-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/64-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                59,
                "https://cdn.example/animation-themes/wallpaper/Frame 63-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/65-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                60,
                "https://cdn.example/animation-themes/wallpaper/Frame 64-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/66-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                61,
                "https://cdn.example/animation-themes/wallpaper/Frame 65-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/67-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                62,
                "https://cdn.example/animation-themes/wallpaper/Frame 66-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/68-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                63,
                "https://cdn.example/animation-themes/wallpaper/Frame 67-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/69-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                64,
                "https://cdn.example/animation-themes/wallpaper/Frame 68-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/7-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                65,
                "https://cdn.example/animation-themes/wallpaper/Frame 69-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/70-min.gif"
            )
        )
        // The same Frame 7-min.png that onViewCreated loads, blurred, as the screen background.
        themesList.add(
            ThemesModel(
                66,
                "https://cdn.example/animation-themes/wallpaper/Frame 7-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/71-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                67,
                "https://cdn.example/animation-themes/wallpaper/Frame 70-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/72-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                68,
                "https://cdn.example/animation-themes/wallpaper/Frame 71-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/73-min.gif"
            )
        )
        // From id 69 to id 79 the animation file names have no -min suffix, apart from 8-min.gif
        // at id 75.
        themesList.add(
            ThemesModel(
                69,
                "https://cdn.example/animation-themes/wallpaper/Frame 72-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/74.gif"
            )
        )
        themesList.add(
            ThemesModel(
                70,
                "https://cdn.example/animation-themes/wallpaper/Frame 73-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/75.gif"
            )
        )
        themesList.add(
            ThemesModel(
                71,
                "https://cdn.example/animation-themes/wallpaper/Frame 74-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/76.gif"
            )
        )
        themesList.add(
            ThemesModel(
                72,
                "https://cdn.example/animation-themes/wallpaper/Frame 75-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/77.gif"
            )
        )
        themesList.add(
            ThemesModel(
                73,
                "https://cdn.example/animation-themes/wallpaper/Frame 76-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/78.gif"
            )
        )
        themesList.add(
            ThemesModel(
                74,
                "https://cdn.example/animation-themes/wallpaper/Frame 77-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/79.gif"
            )
        )
        themesList.add(
            ThemesModel(
                75,
                "https://cdn.example/animation-themes/wallpaper/Frame 78-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/8-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                76,
                "https://cdn.example/animation-themes/wallpaper/Frame 79-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/80.gif"
            )
        )
        themesList.add(
            ThemesModel(
                77,
                "https://cdn.example/animation-themes/wallpaper/Frame 8-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/81.gif"
            )
        )
        themesList.add(
            ThemesModel(
                78,
                "https://cdn.example/animation-themes/wallpaper/Frame 80-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/82.gif"
            )
        )
        themesList.add(
            ThemesModel(
                79,
                "https://cdn.example/animation-themes/wallpaper/Frame 81-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/83.gif"
            )
        )
        themesList.add(
            ThemesModel(
                80,
                "https://cdn.example/animation-themes/wallpaper/Frame 82-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/9-min.gif"
            )
        )
        // 24-min.gif is used here and again by the last entry, id 98.
        themesList.add(
            ThemesModel(
                81,
                "https://cdn.example/animation-themes/wallpaper/Frame 83-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/24-min.gif"
            )
        )
        // From here the animations repeat those of ids 0 to 15 in the same order, so id 82 + k
        // uses the file of id k for k from 0 to 15; id 83, for example, reuses 10-min.gif from id
        // 1.
        themesList.add(
            ThemesModel(
                82,
                "https://cdn.example/animation-themes/wallpaper/Frame 84-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/1-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                83,
                "https://cdn.example/animation-themes/wallpaper/Frame 85-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/10-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                84,
                "https://cdn.example/animation-themes/wallpaper/Frame 86-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/11-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                85,
                "https://cdn.example/animation-themes/wallpaper/Frame 87-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/12-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                86,
                "https://cdn.example/animation-themes/wallpaper/Frame 88-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/13-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                87,
                "https://cdn.example/animation-themes/wallpaper/Frame 89-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/14-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                88,
                "https://cdn.example/animation-themes/wallpaper/Frame 9-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/15-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                89,
                "https://cdn.example/animation-themes/wallpaper/Frame 90-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/16-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                90,
                "https://cdn.example/animation-themes/wallpaper/Frame 91-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/17-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                91,
                "https://cdn.example/animation-themes/wallpaper/Frame 92-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/18-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                92,
                "https://cdn.example/animation-themes/wallpaper/Frame 93-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/19-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                93,
                "https://cdn.example/animation-themes/wallpaper/Frame 94-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/2-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                94,
                "https://cdn.example/animation-themes/wallpaper/Frame 95-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/20-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                95,
                "https://cdn.example/animation-themes/wallpaper/Frame 96-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/21-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                96,
                "https://cdn.example/animation-themes/wallpaper/Frame 97-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/22-min.gif"
            )
        )
        themesList.add(
            ThemesModel(
                97,
                "https://cdn.example/animation-themes/wallpaper/Frame 98-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/23-min.gif"
            )
        )
        // Last entry; with ids starting at 0, themesList.size becomes 99, which is the upper bound
        // checked in onItemSelected.
        themesList.add(
            ThemesModel(
                98,
                "https://cdn.example/animation-themes/wallpaper/Frame 99-min.png",
                R.drawable.ic_download,
                R.drawable.ic_premium,
                "https://cdn.example/animation-themes/animation/24-min.gif"
            )
        )

        // A fresh adapter on each view creation, so the listeners set below belong to this view
        // only and the previous adapter is dropped with the old field value.
        adapter = ThemesAdapter(requireContext())
        // The layout manager must be set on the RecyclerView before the LinearSnapHelper is
        // attached further down, since the helper computes snap positions through it.
        val layoutManager = CenterZoomLayoutManager(requireContext())
        binding.rcvThemes.layoutManager = layoutManager
        // Only the idle state does work: when scrolling stops, notifyDataSetChanged rebinds every
        // visible row without any change to the data. Each drag or fling that settles therefore
        // ends in exactly one full rebind.
        val scrollListener = object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    adapter?.notifyDataSetChanged()
                }
            }
        }
        binding.rcvThemes.addOnScrollListener(scrollListener)
        // ThemesFragmentScrollListener, wrapped in p1_2 and given this fragment, is added next to
        // the idle listener rather than in its place.
        binding.rcvThemes.addOnScrollListener(p1_2(ThemesFragmentScrollListener(this)))
        binding.rcvThemes.adapter = adapter
        // Tells the RecyclerView that adapter content changes do not change its own size, so item
        // updates need not re-measure the RecyclerView itself.
        binding.rcvThemes.setHasFixedSize(true)
        val snapHelper = LinearSnapHelper()
        // LinearSnapHelper settles each fling or drag with the item nearest the centre brought to
        // the centre.
        snapHelper.attachToRecyclerView(binding.rcvThemes)

        // The position is checked against themesList, this fragment's own catalogue, not the
        // adapter's list: for example -1, or any value of 99 or above, returns with no action.
        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemSelected(position: Int, model: Any?) {
                if (position < 0 || position >= themesList.size) {
                    return
                }

                // model must be a non-null ThemesModel or the cast throws; a new ThemesItemClick
                // is created for each tap and given the fragment and position.
                ThemesItemClick(this@ThemesFragment).invoke(model as ThemesModel, position)
            }
        })
        // Each call builds a new RewardAdsManager from the activity and stores it in adManager,
        // replacing the previous one. All four callbacks passed to showAds are empty, so nothing
        // in this fragment reacts to the ad's outcome.
        adapter?.setOnItemClickListenerPremium(object : OnItemEventHandlerPremiumUsers {
            override fun onPremiumUser(position: Int) {
                adManager = RewardAdsManager(requireActivity())
                adManager?.showAds(requireActivity(), {}, {}, {}, {})
            }
        })
        // Routing rule: an item whose id is in ThemesAdapter.premiumThemeIds gets the unlock
        // dialog, and every other item goes straight to the editor. This check uses item.id,
        // whereas openDialogWatchVideo chooses its text by position.
        adapter?.setOnItemClickListenerAll(object : OnItemEventHandler {
            override fun onClickItem(item: ThemesModel, v: View, position: Int) {
                if (ThemesAdapter.premiumThemeIds.contains(item.id)) {
                    openDialogWatchVideo(item, position)
                } else {
                    openEditActivity(item)
                }
            }
        })
        // The download tap opens the editor directly, with no lock-set check.
        adapter?.setOnItemClickListenerDownload(object : OnItemEventHandler {
            override fun onClickItem(item: ThemesModel, v: View, position: Int) {
                openEditActivity(item)
            }
        })
        // These three handlers are created once per view, each holding a reference to this
        // fragment.
        adapter?.longClickHandler = ThemesLoadingMessage(this)
        adapter?.touchHandler = ThemesNoNetworkMessage(this)
        adapter?.eventHandler = ThemesFavoriteClick(this)
    }

    /**
     * Builds a new dialog on every call and shows it at once. Its body text depends on which
     * ThemesAdapter id set contains index, and both buttons hand off to helper invokables built
     * with this same dialog and index. Because index is compared with id sets, the text matches
     * the model only while the position equals the model's id, as it does in this catalogue.
     */
    @SuppressLint("SetTextI18n")
    fun openDialogWatchVideo(model: ThemesModel, index: Int) {
        // Inflated with the fragment's layoutInflater and no parent; setContentView below attaches
        // the root to the dialog.
        val bindingDialog = DialogWatchVideoBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext())
        // Must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Overridden by the later setCancelable(false), which is the call in force: the back key
        // and taps outside the dialog do not cancel it.
        dialog.setCancelable(true)
        // A transparent window background leaves only the inflated layout's own background
        // visible; window!! relies on a Dialog built from a context having a window.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The animation style is set on the window attributes before show, so it applies when the
        // dialog appears and when it is dismissed.
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.setContentView(bindingDialog.root)
        dialog.setCancelable(false)
        // Width is 90% of the screen width in pixels, truncated toward zero; for example, 1080 px
        // gives 972 px. Height wraps the content. This is set after setContentView, on the same
        // window that holds the content.
        dialog.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT
        )
        // The title is the same unlock text for every theme.
        bindingDialog.title.text = getString(R.string.unlock_theme)
        // The one-video set is checked first, so an index found in both sets gets the one-video
        // text. An index in neither set keeps whatever body1 text the layout defines.
        if (ThemesAdapter.adThemeIds.contains(index)) {
            bindingDialog.body1.text = getString(R.string.body_watch_themes_1vid)
        } else if (ThemesAdapter.premiumThemeIds.contains(index)) {
            // The progress is appended with no space: with watchedVideoCount 1 the text ends in
            // "(1/2)". The count is read only here, so the text stays as built unless something
            // sets it again while the dialog is open.
            bindingDialog.body1.text =
                getString(R.string.body_watch_themes_2vid) + "(" + watchedVideoCount + "/" + 2 + ")"
        }
        // body2 is hidden for every dialog built here.
        hide(bindingDialog.body2)
        // Glide is tied to the fragment, so these image requests follow the fragment's lifecycle
        // rather than the dialog's.
        Glide.with(this)
            .load(model.imgDetail).into(bindingDialog.imgPreview)
        // The animation is scaled to fit inside imgGif without cropping.
        Glide.with(this).load(model.anim).fitCenter().into(bindingDialog.imgGif)
        // On cancel the helper runs first, with the index and the dialog; then the time is stored
        // and only that one row is rebound.
        bindingDialog.btnCancel.setClick {
            ThemesWatchVideoDismiss(this, index, dialog).invoke(it)
            lastAdTime = System.currentTimeMillis()
            adapter?.notifyItemChanged(index)
        }
        // isLoading is set before the helper runs, so the helper, which receives this fragment,
        // already sees it as true.
        bindingDialog.btnWatchVideo.setClick {
            isLoading = true
            ThemesWatchVideoClick(this, dialog, model, index).invoke(it)
        }
        // Keeps only the latest dialog; any dialog opened earlier loses its reference here.
        unlockDialog = dialog
        dialog.show()
    }

    /**
     * Called from onResume. It reads the three lock lists once, asks the repository to load its
     * config, and then registers an observer that pushes those same lists into the adapter and
     * runs ThemesFragmentInitViewPremium on each emission. The lists are captured when this method
     * runs, so values saved later reach the adapter only after the next resume.
     */
    fun initViewPremium() {
        // Three separate lockList reads: "list_theme_vip", then "list_theme_one_ads" and
        // "list_theme_two_ads"; each key falls back to remote config independently of the others.
        val getPremiums = lockList("list_theme_vip")
        val getFreeAdTrial =
            lockList("list_theme_one_ads")
        val getPremiumAdTrial =
            lockList("list_theme_two_ads")
        // The load request is made before the observer is registered; LiveData hands its latest
        // value to an observer that becomes active, so a value already set is still delivered.
        databaseRepositoryThemes.loadThemesConfig()
        // The adapter receives its themes only inside this observer. The list stays empty until
        // configLiveData emits, even though themesList is already filled in onViewCreated.
        // One observer, tied to the view: the one from an earlier resume is dropped first.
        databaseRepositoryThemes.configLiveData.removeObservers(viewLifecycleOwner)
        databaseRepositoryThemes.configLiveData.observe(viewLifecycleOwner) {
            // The adapter receives the lists before the helper runs, on every emission.
            adapter?.updateThemeConfig(getPremiums, getFreeAdTrial, getPremiumAdTrial)
            // it is the value emitted by configLiveData, passed along with the three captured
            // lists.
            ThemesFragmentInitViewPremium(this, getPremiums, getFreeAdTrial, getPremiumAdTrial).invoke(it)
        }
    }

    /**
     * A lock list as last saved on this device, or the remote-config list while none is saved yet.
     */
    private fun lockList(key: String): ArrayList<Int> =
        if (requireContext().getSharedPreferences("AppUtils", Context.MODE_PRIVATE).contains(key)) {
            // Presence of the key in the private "AppUtils" preferences file is all that decides;
            // the stored value is not inspected before this read.
            AppUtils.getList(requireContext(), key)
        } else {
            // Fallback read with the same key from AppUtils.getRemoteConfig.
            AppUtils.getRemoteConfig(requireContext(), key)
        }

    /**
     * Created on first access, normally from initViewPremium at the first resume, and then reused
     * for the fragment's whole lifetime, across view rebuilds. Kotlin's default lazy is
     * synchronized, so only one instance is ever built.
     */
    val databaseRepositoryThemes: DatabaseRepository by lazy {
        ThemesFragmentDatabaseRepositoryThemes()
    }

    /**
     * Sets the static MainActivity.currentFragment and then starts EditFingerAnimActivity with the
     * model in its extras. putSerializable only accepts a Serializable, so ThemesModel must
     * implement it for this to compile.
     */
    fun openEditActivity(model: ThemesModel) {
        MainActivity.currentFragment = "theme_fragment"

        val bundle = Bundle()
        // Stored under the key "object_anim"; the receiving activity must read that same key.
        bundle.putSerializable("object_anim", model)

        val intent =
            Intent(requireActivity(), EditFingerAnimActivity::class.java)
        intent.putExtras(bundle)
        // Started through the fragment, so the fragment must be attached to its activity at this
        // point.
        startActivity(intent)
    }

    /**
     * Applies the same test and the same three show and hide calls as onViewCreated, so the two
     * branches must stay identical.
     */
    override fun updateConnectionView() {
        if (i_2.F(requireContext()) && i_2.D(requireContext())) {
            show(binding.rcvThemes)
            hide(binding.layoutDisconect)
            show(binding.imgBlur)
        } else {
            show(binding.layoutDisconect)
            hide(binding.rcvThemes)
            hide(binding.imgBlur)
        }
    }

    /**
     * Runs on every resume, including the return from the editor, so the lock lists are read again
     * and the config observer is registered again each time.
     */
    override fun onResume() {
        super.onResume()
        initViewPremium()
    }

}
