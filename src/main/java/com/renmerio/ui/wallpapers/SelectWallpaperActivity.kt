/*
 * Shows a scrollable catalog of either wallpaper images or animation GIFs, chosen by the shared
 * MainActivity.currentScreen string, and sends the user's pick either back to the caller or on to
 * EditFingerAnimActivity. onCreate reads that screen name and the intent extras, builds a fixed
 * list of WallpaperModel entries whose list position is their identity, and wires the
 * WallpaperAdapter callbacks to onWallpaperSelected and openDialogWatchVideo. openDialogWatchVideo
 * picks its text from position sets in WallpaperUnlockState or AnimationUnlockState and passes the
 * chosen item to SelectWatchVideoClick. Each onResume checks
 * EditFingerAnimActivity.wallPaperInstalled and then calls updatePremiumStatus, which re-reads
 * saved position lists and rewrites every item's premium badge. Because MainActivity's companion
 * fields carry the screen name, currentScreen must be set before this activity starts.
 */
package com.renmerio.ui.wallpapers

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.facebook.internal.a0_2
import com.fingerprint.animation.theme.app.lock.R
import com.renmerio.MainActivity
import com.renmerio.MainActivity.Companion.currentScreen
import com.renmerio.MainActivity.Companion.previousScreen
import com.renmerio.adapter.WallpaperUnlockState
import com.renmerio.adapter.WallpaperAdapter
import com.renmerio.adapter.AnimationUnlockState
import com.renmerio.model.WallpaperModel
import com.renmerio.ui.editwallpapers.EditFingerAnimActivity
import com.renmerio.ui.editwallpapers.EditFingerAnimActivity.Companion.wallPaperInstalled
import com.renmerio.utils.applyTextStyle
import com.renmerio.utils.getCurrentModeCheck
import com.renmerio.utils.getIntList
import com.renmerio.utils.onClickDebounce
import com.melrovik.libads.RewardAdsManager
import com.melrovik.max.MaxRewardAdsManager
import binding.DialogWatchVideoBinding
import databinding.SelectWallpaperBinding
import theme.getThemeApp

/**
 * One activity serves two modes. On "animation_fragment" and "edit_finger_anim_activity" it lists
 * wallpapers, and on "wall_paper_fragment" it lists animations. Any other currentScreen value
 * leaves the list empty and the titles at their layout defaults.
 */
class SelectWallpaperActivity : AppCompatActivity() {
    /**
     * Catalog shown by the adapter, filled once in onCreate. The order of entries matters: the
     * saved int lists and the unlock-state sets refer to items by index into this list, so
     * inserting, removing or reordering entries changes which item every stored index points at.
     */
    val wallpapers = ArrayList<WallpaperModel>()
    /**
     * Animation passed in through the "animation" extra in wallpaper mode and given to every
     * wallpaper entry as its fourth constructor argument. It stays "" when the extras are missing
     * or the mode is different.
     */
    var animationName = ""
    /**
     * Wallpaper passed in through the "select_wallpaper" extra in animation mode and shared by
     * every animation entry. Only that mode assigns it.
     */
    var wallpaperName = ""
    /**
     * Null until onCreate creates it. updatePremiumStatus dereferences it with !!, which holds
     * because onResume always runs after onCreate.
     */
    var wallpaperAdapter: WallpaperAdapter? = null
    /**
     * Set in onCreate before any view access; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SelectWallpaperBinding
    /**
     * lateinit, assigned in onCreate right after the banner is requested.
     */
    lateinit var adManager: a0_2
    var rewardAd: RewardAdsManager? = null
    var adLoader: MaxRewardAdsManager? = null
    /**
     * Shown in the dialog as the "(n/2)" progress for two-video items. This file only reads it, so
     * it starts at 0 and the text reads "(0/2)" unless other code changes it.
     */
    var watchCount = DEFAULT_VALUE

    /**
     * Builds and shows the unlock dialog for one item. position is the item's index in the adapter
     * list, found in onCreate's callbacks with indexOf. It selects the dialog text from the unlock
     * sets and passes both model and position on when the user agrees to watch.
     */
    fun openDialogWatchVideo(model: WallpaperModel, position: Int) {
        val bindingDialog = DialogWatchVideoBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        // The no-title feature has to be requested before setContentView, so this call must stay
        // above it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        // The transparent window background lets the inflated layout's own shape and corners show
        // instead of the default dialog frame. The !! means the dialog is expected to have a
        // window at this point.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Applies the DialogAnimation style's enter and exit animations to this dialog's window.
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.setContentView(bindingDialog.root)
        // This call overrides the setCancelable(true) above, since the last call wins. Back
        // presses and outside taps do not close the dialog, so only btnClose and btnWatchVideo
        // dismiss it.
        dialog.setCancelable(false)
        // The width is 90% of the screen and the height wraps content. For example, a
        // 1080-pixel-wide display gives (1080 * 0.9).toInt() = 972 pixels. This runs after
        // setContentView so the layout is not reset by the content view.
        dialog.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bindingDialog.title.text = getString(R.string.unlock_theme)
        // The sets checked depend on what the screen lists. Wallpaper mode uses
        // WallpaperUnlockState and animation mode uses AnimationUnlockState, because the same
        // position means different items in the two catalogs.
        if (MainActivity.currentScreen == "animation_fragment" ||
            MainActivity.currentScreen == "edit_finger_anim_activity"
        ) {
            // The one-video set is checked first, so a position found in both sets gets the
            // one-video text. A position in neither set leaves the body at the layout's default
            // text.
            if (WallpaperUnlockState.adWallpaperIds.contains(position)) {
                bindingDialog.body.text = getString(R.string.body_watch_themes_1vid)
            } else if (WallpaperUnlockState.premiumWallpaperIds.contains(position)) {
                // The count is appended straight after the string resource. With watchCount = 1
                // the body ends in "(1/2)".
                bindingDialog.body.text = getString(R.string.body_watch_themes_2vid) + "(" + watchCount + "/2)"
            }
        } else if (MainActivity.currentScreen == "wall_paper_fragment") {
            // Same precedence as the wallpaper branch: a position in lockedPositions wins over
            // premiumPositions, and a position in neither leaves the body unchanged.
            if (AnimationUnlockState.lockedPositions.contains(position)) {
                bindingDialog.body.text = getString(R.string.body_watch_themes_1vid)
            } else if (AnimationUnlockState.premiumPositions.contains(position)) {
                bindingDialog.body.text = getString(R.string.body_watch_themes_2vid) + "(" + watchCount + "/2)"
            }
        }
        // Applies the shared text styling helper to the second body line.
        applyTextStyle(bindingDialog.body2)
        // Glide is tied to this activity's lifecycle, so both loads stop when the activity is
        // destroyed.
        Glide.with(this).load(model.imgDetail).into(bindingDialog.imgWallpaper)
        (Glide.with(this).load(model.anim).fitCenter() as RequestBuilder<*>).into(bindingDialog.imgAnimation)
        // onClickDebounce wraps the click, so rapid repeated taps are filtered before the dismiss
        // runs.
        bindingDialog.btnClose.onClickDebounce {
            dialog.dismiss()
        }
        // The dialog is dismissed before the next step so it is no longer on screen when
        // SelectWatchVideoClick runs. The same model and position that built the dialog are passed
        // on unchanged.
        bindingDialog.btnWatchVideo.onClickDebounce {
            dialog.dismiss()
            SelectWatchVideoClick(this, model, position).invoke()
        }
        // Shown last, after every view and listener is in place.
        dialog.show()
    }

    // Refreshes the premium badges from the unlock lists saved for the current screen
    fun updatePremiumStatus() {
        // Each list holds item positions in the animation catalog. The keys come in three groups:
        // vip, one-ad and two-ad lists.
        val animationVip = getIntList(this, "list_animation_vip")
        val animationOneVideo = getIntList(this, "list_animation_one_ads")
        val animationTwoVideo = getIntList(this, "list_animation_two_ads")

        // The wallpaper counterparts of the lists above, indexed by position in the wallpaper
        // catalog.
        val wallpaperVip = getIntList(this, "list_wallpaper_vip")
        val wallpaperOneVideo = getIntList(this, "list_wallpaper_one_ads")
        val wallpaperTwoVideo = getIntList(this, "list_wallpaper_two_ads")
        val counter = MainActivity.counter
        // Wallpaper mode matches the wallpaper lists against item positions. The else branch does
        // the same with the animation lists in animation mode.
        if (MainActivity.currentScreen == "edit_finger_anim_activity" ||
            MainActivity.currentScreen == "animation_fragment"
        ) {
            // The adapter's own list is used, so the badge changes land directly on the objects
            // the adapter draws.
            val items = wallpaperAdapter!!.items
            // forEach gives no index, so this counter tracks the position by hand. It must rise
            // once per item to stay in step with the saved indices.
            var index = 0
            // For each item, the checks run in a fixed order: vip clears the badge to 0, then
            // one-ad and two-ad set ic_premium. Later lists override earlier ones. For example,
            // index 5 found in both wallpaperVip and wallpaperOneVideo ends with ic_premium. An
            // index found in no list keeps the badge it already had. The inner forEach repeats the
            // same membership test once per list element, so the result equals a single check and
            // an empty list changes nothing.
            items.forEach { item ->
                wallpaperVip.forEach { _ ->
                    if (index in wallpaperVip) {
                        item.imgPremium = DEFAULT_VALUE
                    }
                }

                wallpaperOneVideo.forEach { _ ->
                    if (index in wallpaperOneVideo) {
                        item.imgPremium = R.drawable.ic_premium
                    }
                }
                wallpaperTwoVideo.forEach { _ ->
                    if (index in wallpaperTwoVideo) {
                        item.imgPremium = R.drawable.ic_premium
                    }
                }
                // Advances after all three lists are checked, so the next item is tested against
                // the next position.
                index++
            }
        } else if (MainActivity.currentScreen == "wall_paper_fragment") {
            // Same pass as above, applied to the animation catalog with the animation lists.
            val items = wallpaperAdapter!!.items
            var index = 0
            // Same override order: vip clears the badge to 0, then one-ad or two-ad set
            // ic_premium. An index found in none keeps its current badge.
            items.forEach { item ->
                animationVip.forEach { _ ->
                    if (index in animationVip) {
                        item.imgPremium = DEFAULT_VALUE
                    }
                }

                animationOneVideo.forEach { _ ->
                    if (index in animationOneVideo) {
                        item.imgPremium = R.drawable.ic_premium
                    }
                }
                animationTwoVideo.forEach { _ ->
                    if (index in animationTwoVideo) {
                        item.imgPremium = R.drawable.ic_premium
                    }
                }
                // Keeps the manual index aligned with the item's position in the animation list.
                index++
            }
        }
        // Assigns the adapter's own list back to its items property. The empty-list fallback
        // applies only when the left side is null.
        wallpaperAdapter?.items = wallpaperAdapter?.items ?: emptyList()
        // A full refresh is used because any number of items may have changed badge in the loops
        // above.
        wallpaperAdapter?.notifyDataSetChanged()
    }
    /**
     * Handles a tap on an unlocked item. It records the current screen as the previous one, packs
     * the item's image and animation into a bundle, and then either returns them to the caller or
     * opens the editor, depending on currentScreen.
     */
    fun onWallpaperSelected(wallpaperModel: WallpaperModel) {
        // This is set before any navigation, so the next screen can read where the user came from.
        previousScreen = currentScreen
        val bundle = Bundle()

        // These keys are the same ones onCreate reads from its own extras, so the bundle can feed
        // an activity that reads the same keys.
        bundle.putSerializable("select_wallpaper", wallpaperModel.imgDetail)
        bundle.putSerializable("animation", wallpaperModel.anim)

        // No else branch: any other currentScreen value leaves the activity open and does nothing.
        when(currentScreen) {
            "edit_finger_anim_activity" -> {
                // In this mode the activity was opened for a result. RESULT_OK with the bundle
                // goes back to the caller, and finish closes this screen.
                setResult(RESULT_OK, Intent().apply { putExtras(bundle) })
                finish()
            }
            "wall_paper_fragment" -> {
                // Stores the originating screen in MainActivity.currentFragment before the editor
                // opens.
                MainActivity.currentFragment = currentScreen
                val intent = Intent(this, EditFingerAnimActivity::class.java).apply {
                    putExtras(bundle)
                }
                // This activity stays on the back stack. onResume later checks wallPaperInstalled
                // to decide whether to close it.
                startActivity(intent)
            }
            "animation_fragment" -> {
                // Same path as "wall_paper_fragment": it records the screen and opens the editor
                // with the bundle.
                MainActivity.currentFragment = currentScreen
                val intent = Intent(this, EditFingerAnimActivity::class.java).apply {
                    putExtras(bundle)
                }
                startActivity(intent)
            }
        }
    }
    /**
     * Setup order: theme, layout, banner, mode-dependent extras and titles, catalog, adapter and
     * callbacks. The catalog must be built after the extras are read, because every entry copies
     * animationName or wallpaperName at construction time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mode and theme helpers run before inflation, so the layout inflates under the chosen
        // theme.
        getCurrentModeCheck(this)
        getThemeApp(this)

        binding = SelectWallpaperBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Requests an adaptive banner into bannerAds, passing two ad unit id strings to
        // AdaptiveBannerManager.
        com.melrovik.libads.AdaptiveBannerManager(
            this,
            "ca-app-pub-0000000000000000/0000000000",
            "ca-app-pub-0000000000000000/1111111111"
        ).loadBanner(binding.bannerAds)
        // Sets the lateinit field here, once the content view is in place.
        adManager = a0_2(this)

        // Clears the shared flag at start. Otherwise a true value left from an earlier visit would
        // make onResume close this screen as soon as it appears.
        wallPaperInstalled = false
        // With no extras, this whole block is skipped. Names stay "" and the titles keep their
        // layout text.
        intent.extras?.let {
            if (currentScreen == "edit_finger_anim_activity" ||
                currentScreen == "animation_fragment") {
                // The nullable cast followed by toString() never throws for a missing key. A
                // missing "animation" extra becomes the four-character string "null", not "".
                animationName = (it.get("animation") as String?).toString()
                binding.titleSelectWallpaper.text = getString(R.string.select_wallpaper)
                binding.titleSelectWallpaper1.text = getString(R.string.title_select_wallpaper)
            } else if (currentScreen == "wall_paper_fragment") {
                // The cast is non-null, so this mode requires a "select_wallpaper" String extra. A
                // missing or non-String value throws here.
                wallpaperName = it.get("select_wallpaper") as String
                binding.titleSelectWallpaper.text = getString(R.string.select_animation)
                binding.titleSelectWallpaper1.text = getString(R.string.title_select_animation)
            }
        }
        // Builds the catalog. In both modes the first three entries have watch and premium set to
        // 0, and every later entry carries ic_download and ic_premium until updatePremiumStatus
        // rewrites the badges from saved lists.
        if (currentScreen == "edit_finger_anim_activity" ||
            currentScreen == "animation_fragment") {
            // There are 99 wallpaper entries, each carrying the same animationName. Their order
            // follows the text order of the file names (10, 100, 101, 11, ...), not numeric order,
            // so position 3 is "Frame 11". Stored indices rely on exactly this sequence.
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 10-min.png", watch = DEFAULT_VALUE, premium = DEFAULT_VALUE, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 100-min.png", watch = DEFAULT_VALUE, premium = DEFAULT_VALUE, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 101-min.png", watch = DEFAULT_VALUE, premium = DEFAULT_VALUE, animationName))
            // From position 3 onward every wallpaper starts with the download and premium
            // drawables.
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 11-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 12-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 13-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 14-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 15-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 16-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 17-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 18-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 19-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 2-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 20-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 21-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 22-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 24-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 25-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 26-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 27-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 28-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 29-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 3-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 30-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 31-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 32-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 33-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 34-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 35-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 36-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 37-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 38-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 39-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 4-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 40-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 41-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 42-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 43-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 44-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 45-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 46-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 47-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 48-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 49-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 5-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 50-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 51-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 52-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 53-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 54-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 55-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 56-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 57-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 58-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 59-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 6-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 60-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 61-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 62-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 63-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 64-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 65-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 66-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 67-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 68-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 69-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 7-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 70-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 71-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 72-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 73-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 74-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 75-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 76-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 77-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 78-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 79-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 8-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 80-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 81-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 82-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 83-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 84-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 85-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 86-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 87-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 88-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 89-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 9-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 90-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 91-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 92-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 93-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 94-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 95-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 96-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 97-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 98-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
            wallpapers.add(WallpaperModel(wallpaper = "https://assets.example/RenmeRio/main/wallpaper/Frame 99-min.png", watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animationName))
        } else if (currentScreen == "wall_paper_fragment") {
            // There are 82 animation entries, each paired with the same wallpaperName passed in.
            // They also follow text order (1, 10, 11, 12, ...), so position 1 is "10-min.gif", and
            // saved animation indices depend on this order.
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = DEFAULT_VALUE, premium = DEFAULT_VALUE, animation = "https://assets.example/RenmeRio/main/animation/1-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = DEFAULT_VALUE, premium = DEFAULT_VALUE, animation = "https://assets.example/RenmeRio/main/animation/10-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = DEFAULT_VALUE, premium = DEFAULT_VALUE, animation = "https://assets.example/RenmeRio/main/animation/11-min.gif"))
            // From position 3 onward every animation starts with the download and premium
            // drawables.
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/12-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/13-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/14-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/15-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/16-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/17-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/18-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/19-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/2-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/20-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/21-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/22-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/23-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/24-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/25-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/26-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/27-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/28-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/29-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/3-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/30-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/31-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/32-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/33-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/34-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/35-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/36-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/37-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/38-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/39-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/4-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/40-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/41-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/42-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/43-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/44-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/45-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/46-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/47-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/48-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/49-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/5-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/50-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/51-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/52-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/53-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/54-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/55-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/56-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/57-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/58-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/59-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/6-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/60-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/61-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/62-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/64-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/65-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/66-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/67-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/68-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/69-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/7-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/70-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/71-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/72-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/73-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/74.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/75.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/76.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/77.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/78.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/79.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/8-min.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/80.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/81.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/82.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/83.gif"))
            wallpapers.add(WallpaperModel(wallpaper = wallpaperName, watch = R.drawable.ic_download, premium = R.drawable.ic_premium, animation = "https://assets.example/RenmeRio/main/animation/9-min.gif"))
        }
        // The adapter receives the filled list, so it is created only after both catalog branches
        // have run.
        wallpaperAdapter = WallpaperAdapter(this,wallpapers)
        binding.rcvWallpaper.adapter = wallpaperAdapter
        // setHasFixedSize tells RecyclerView that changes to the items do not change the list's
        // own size.
        binding.rcvWallpaper.setHasFixedSize(true)

        // A plain item tap goes straight to onWallpaperSelected with the tapped model.
        wallpaperAdapter?.onWallpaperClick = { onWallpaperSelected(it) }

        // The position is recovered with indexOf, which returns the first equal entry. If there is
        // no match or the adapter is null, the result is -1 and the tap is ignored, so the dialog
        // never receives a negative position.
        wallpaperAdapter?.onUnlockClick = onUnlockClick@{ wallpaper ->
            val index = wallpaperAdapter?.items?.indexOf(wallpaper) ?: -1
            if (index == -1) return@onUnlockClick
            openDialogWatchVideo(wallpaper, index)
        }

        // Same lookup as the unlock tap. The watch-video button opens the same dialog for the same
        // position.
        wallpaperAdapter?.onWatchVideoClick = onWatchVideoClick@{ wallpaper ->
            val index = wallpaperAdapter?.items?.indexOf(wallpaper) ?: -1
            if (index == -1) return@onWatchVideoClick
            openDialogWatchVideo(wallpaper, index)
        }

        // Debounced back button that closes this screen without setting a result.
        binding.back.onClickDebounce {
            finish()
        }
    }

    companion object {
        /**
         * 0 serves as the starting watch count and as the "no badge" value for watch and premium
         * on the free entries and on vip positions.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Runs on first show and on every return to this screen, so badge changes saved while the user
     * was away appear on return.
     */
    override fun onResume() {
        super.onResume()
        // When the editor has set wallPaperInstalled, this screen closes itself. finish() does not
        // stop the method, so updatePremiumStatus below still runs once before the activity goes
        // away.
        if (wallPaperInstalled) {
            finish()
        }
        // Reloads the saved position lists and redraws the badges. It relies on onCreate having
        // created wallpaperAdapter.
        updatePremiumStatus()
    }
}
