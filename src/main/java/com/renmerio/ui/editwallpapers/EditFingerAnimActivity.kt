/*
 * Lets the user place and size a finger animation over a wallpaper and save the result as a
 * history record. onCreate takes the wallpaper, animation and placement from the intent extras
 * according to MainActivity.currentFragment, or keeps the companion's values from an earlier
 * instance. It then loads both images with Glide and turns the three progress values into
 * ConstraintLayout bias and percent height. New photos come from the camera or gallery, pass
 * through UcropperActivity, and return to onActivityResult as cropPath. Each save path builds a
 * HistoryThemesModel from the companion state, inserts it, sets wallPaperInstalled and leaves the
 * screen.
 */
package com.renmerio.ui.editwallpapers

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import binding.ActivityBinding
import binding.DialogAddPhotoBinding
import binding.DialogBinding
import kotlin.jvm.functions.Function0
import app.callbacks.DownloadSuccessUpdater
import app.callbacks.EditAnimClickListener
import app.callbacks.EditSeekBarListener
import app.callbacks.PercentTextAnimatorListener
import com.bumptech.glide.Glide
import com.facebook.internal.a0_2
import com.fingerprint.animation.theme.app.lock.R
import com.renmerio.MainActivity
import com.renmerio.model.HistoryThemesModel
import com.renmerio.model.ThemesModel
import com.renmerio.utils.AppUtils
import com.melrovik.libads.InterstitialSingleReqAdManager
import com.melrovik.libads.NativeAdsManager
import com.melrovik.libads.RewardAdsManager
import com.melrovik.max.MaxInterstitialAdManager
import com.melrovik.max.MaxRewardAdsManager
import com.melrovik.max.NativeAdHolder
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import dao.DatabaseRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import theme.applyTheme

/**
 * Most editing state lives in the companion object, so it outlives a single instance; the instance
 * fields hold request codes, ad managers and the flags for one editing session.
 */
@Suppress("UNREACHABLE_CODE")
class EditFingerAnimActivity : AppCompatActivity() {
    /**
     * Created on first use, which is the first save; every save path inserts through this one
     * repository.
     */
    private val databaseRepositoryThemes by lazy { DatabaseRepository() }
    var adManager: a0_2? = null
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling appScope stops any coroutine that onRestart launched and that has not
        // finished yet.
        appScope.cancel()
    }

    /**
     * Runs on the main thread; it is tied to this activity only by the cancel in onDestroy.
     */
    val appScope = CoroutineScope(Dispatchers.Main)
    var rewardAdsManager: RewardAdsManager? = null
    var maxAd: MaxRewardAdsManager? = null
    override fun onRestart() {
        super.onRestart()
        AppUtils.launchOnLifecycle(this) {
        }
        // Set-now holds back the app-open ad while the wallpaper chooser is open. The reset runs
        // after this restart's lifecycle calls, so the return itself still shows no app-open ad.
        appScope.launch { resetPreloadingFlag() }

    }

    override fun onResume() {
        super.onResume()
        val isShowing = InterstitialSingleReqAdManager.isShowingAd
        Log.d("TAG874444", "onResume:Edit $isShowing")
        // wallPaperInstalled is set by every save path and cleared in onCreate. If the screen
        // comes back to the front while it is still set, the base back handling closes it at once,
        // without the ad check in this class's onBackPressed.
        if (wallPaperInstalled) {
            super.onBackPressed()
            wallPaperInstalled = true
        }
    }

    /**
     * Request codes for startActivityForResult; onActivityResult tells the results apart by these
     * values, and the crop result arrives with result code 101 rather than RESULT_OK.
     */
    private val requestCamera = 1888
    private val requestGallery = 1999
    private val requestCrop = 188888899
    val requestWallPaper = 1777
    var photoPicked = false
    /**
     * Set when a crop result comes back or when an opened history record has isDownloaded set;
     * saves copy it into isDownloaded and then clear it.
     */
    var cropped = false
    /**
     * Holds the downloadId of the opened history record and stays -1 otherwise; saves copy it into
     * the model only in the history_fragment case.
     */
    private var idHistory = -1
    private var historyModel: HistoryThemesModel? = null
    val requestSave = 11111
    lateinit var binding: ActivityBinding
    val defaultDuration = 3.0
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()

        // Example: with the last ad at 10,000 ms and now at 35,000 ms, the gap is 25,000 ms, under
        // 30,000, so the screen closes at once. At 41,000 ms the interstitial path runs. The
        // timestamp is reset right after the ad is requested, not when the ad closes.
        if (currentTime - MainActivity.currentTimeClick >= 30000L) {
            initInterAdsBack()
            MainActivity.currentTimeClick = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }

    fun initInterAdsBack() {
        val interstitialSingleReqAdManager = InterstitialSingleReqAdManager(
            this, "YOUR_INTER_BACK_AD_UNIT_ID",
            "YOUR_INTER_BACK_AD_UNIT_ID_2"
        )
        val sharedPref = getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
        // The stored setting picks the ad network and is 2 (MAX) when it was never stored.
        val typeAdInters2 = sharedPref.getInt("inter_back_status", 2)
        showAdsInter(interstitialSingleReqAdManager, typeAdInters2,
            object : Function0<Unit> {
                override fun invoke() {
                    // Goes to the base class, so closing after the ad does not pass through this
                    // class's throttled onBackPressed again.
                    super@EditFingerAnimActivity.onBackPressed()
                }
            })
    }

    // 0 continues without an ad, 1 shows the AdMob interstitial, 2 shows the MAX interstitial
    fun showAdsInter(
        interstitialSingleReqAdManager: InterstitialSingleReqAdManager,
        typeAd: Int,
        callback: Function0<Unit>
    ) {
        // A value other than 0, 1 or 2 matches no branch, and the callback is never called.
        when (typeAd) {
            0 -> callback.invoke()

            1 -> {
                adManager?.h()
                // The static flag is raised before the ad shows and lowered in both handlers.
                // While it is raised, onCreate skips the loading dialog.
                InterstitialSingleReqAdManager.isShowingAd = true
                interstitialSingleReqAdManager.showInterAd(
                    {
                        InterstitialSingleReqAdManager.isShowingAd = false
                        callback.invoke()
                    },
                    {
                        InterstitialSingleReqAdManager.isShowingAd = false
                        callback.invoke()
                    }
                )
            }

            2 -> {
                // Same flag handling as the AdMob branch; a new MAX manager is created for each
                // call.
                var maxInterstitialAdManager = MaxInterstitialAdManager(this)
                adManager?.h()
                InterstitialSingleReqAdManager.isShowingAd = true
                maxInterstitialAdManager.showInterAd(
                    {
                        InterstitialSingleReqAdManager.isShowingAd = false
                        callback.invoke()
                    },
                    {
                        InterstitialSingleReqAdManager.isShowingAd = false
                        callback.invoke()
                    }
                )
            }
        }
    }

    fun observeFingerLayout() {
        binding.animFinger.viewTreeObserver.addOnGlobalLayoutListener {
        }
    }

    /**
     * Once the animation is laid out where its layout params put it (at once when it already is),
     * records how far its bottom edge sits above the bottom of the screen, in percent of the screen
     * height. The wallpaper service places the animation by this value (fingerScale, stored as
     * bottomPercentSetWallpaper).
     */
    fun setupLayoutListener() {
        // Example: a root height of 2000 px with the animation's bottom at 1500 px gives (2000 −
        // 1500) × 100 / 2000 = 25.0. The height check skips the update while the root is
        // unmeasured, so there is no division by zero.
        binding.animFinger.doOnLayout { view ->
            val height = binding.root.height
            if (height > 0) {
                fingerScale = (height - view.bottom) * 100.0 / height
            }
        }
    }

    /**
     * Gives code outside this class a way to close the screen through the base back handling,
     * without the 30-second ad check in onBackPressed.
     */
    fun backPressedSuper() {
        super.onBackPressed()
    }

    // Loads the interstitial of typeAd (0 none, 1 AdMob, 2 MAX) and shows it once loaded; the
    // callback runs after it closes, or at once when it does not load.
    fun showAdsInter(typeAd: Int, callback: (() -> Unit)?) {
        when (typeAd) {
            0 -> callback?.invoke()

            1 -> {
                adManager?.h()
                val ads = InterstitialSingleReqAdManager(this, "YOUR_INTER_SET_AD_UNIT_ID", "YOUR_INTER_SET_AD_UNIT_ID_2")
                // The success action receives this manager along with the callback; the failure
                // action receives only the callback.
                ads.requestAds(ShowAdsInterAction(this, ads, callback), ShowAdsInterFailedAction(this, callback))
            }

            2 -> {
                adManager?.h()
                // The manager is boxed in a Ref.ObjectRef so the load action holds the same
                // instance that started the load.
                val ref = Ref.ObjectRef<MaxInterstitialAdManager>()
                ref.element = MaxInterstitialAdManager(this)
                ref.element.loadAd(ShowAdsInterMaxAction(this, ref, callback), ShowAdsInterClosedAction(this, callback))
            }
        }
    }

    @SuppressLint("MissingInflatedId", "InflateParams", "SetTextI18n", "Recycle")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.setupWindow(this)
        applyTheme()
        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set before any ad path can run, so their h() calls reach it from here on.
        adManager = a0_2(this)

        // The loading dialog is built only when no interstitial is up, as judged by the static
        // isShowingAd flag.
        if (!InterstitialSingleReqAdManager.isShowingAd) {
            val dialogLoading = DialogBinding.inflate(layoutInflater)
            val dialog = Dialog(this@EditFingerAnimActivity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(dialogLoading.root)
            // The second setCancelable wins, so back presses and outside touches do not close the
            // dialog; only the exit button does.
            dialog.setCancelable(false)
            val displayMetrics = resources.displayMetrics
            val width = displayMetrics.widthPixels
            // Example: a 1080 px wide screen gives a 972 px wide dialog, and its height wraps the
            // content.
            val desiredWidth = width * 0.9
            val desiredHeight = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.window?.setLayout(desiredWidth.toInt(), desiredHeight)

            val sharedPref = getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
            // 0 shows no ad, 1 an AdMob native ad and 2 a MAX native ad. With any other value, no
            // progress count runs, but the dialog still shows.
            val typeAdNative =
                sharedPref.getInt("native_view_anim_status", 2)

            when (typeAdNative) {
                0 -> {

                    // Without an ad, the count runs from 0 to 100 over 3000 ms. The finishing
                    // update is posted at 3100 ms, 100 ms after the count should have ended.
                    val valueAnimator = ValueAnimator.ofInt(0, 100)

                    valueAnimator.duration = 3000
                    valueAnimator.addUpdateListener(
                        PercentTextAnimatorListener(dialogLoading, 4)
                    )
                    valueAnimator.start()
                    Handler(Looper.getMainLooper()).postDelayed(
                        DownloadSuccessUpdater(dialogLoading, this, 4),
                        3100
                    )
                    // The ad area is hidden because this branch loads no ad.
                    dialogLoading.layoutAds.visibility = View.GONE
                }

                1 -> {
                    dialogLoading.nativeAdMediumView.visibility = View.VISIBLE
                    dialogLoading.maxNativeAdMediumView.visibility = View.GONE

                    val nativeAdsManager = NativeAdsManager(
                        this@EditFingerAnimActivity,
                        "YOUR_NATIVE_AD_UNIT_ID",
                        "YOUR_NATIVE_AD_UNIT_ID_2",
                    )
                    // With an ad, the count first runs to 52 over 1 s. The ad's handlers finish it
                    // from 66 to 100, whether or not the ad loads.
                    val valueAnimator = ValueAnimator.ofInt(0, 52)
                    valueAnimator.duration = 1000
                    valueAnimator.addUpdateListener(
                        PercentTextAnimatorListener(dialogLoading, 5)
                    )
                    valueAnimator.start()
                    dialogLoading.nativeAdMediumView.setLoading(true)
                    nativeAdsManager.loadNativeAd(
                        LoadingNativeAdLoadedAction(dialogLoading, this),
                        LoadingShimmerStopAction(dialogLoading, this)
                    )

                }

                2 -> {

                    dialogLoading.nativeAdMediumView.visibility = View.GONE
                    dialogLoading.maxNativeAdMediumView.visibility = View.VISIBLE
                    val nativeAdHolder = NativeAdHolder(this@EditFingerAnimActivity)
                    dialogLoading.nativeAdMediumView.visibility = View.GONE
                    dialogLoading.maxNativeAdMediumView.visibility = View.VISIBLE
                    // Same first stage, 0 to 52 over 1000 ms, as the AdMob branch.
                    val valueAnimator = ValueAnimator.ofInt(0, 52)
                    valueAnimator.duration = 1000
                    valueAnimator.addUpdateListener(
                        PercentTextAnimatorListener(dialogLoading, 6)
                    )
                    valueAnimator.start()
                    nativeAdHolder.loadAd(
                        LoadingMaxAdAction(dialogLoading, this),
                        LoadingMaxStatusAction(dialogLoading, this)
                    )
                }
            }
            AppUtils.setSafeClickListener(dialogLoading.exit) {
                dialog.dismiss()
            }
            dialog.show()
        }

        observeFingerLayout()
        // Cleared here because the flag is static. A value left set by an earlier save would make
        // onResume close this new screen right away.
        wallPaperInstalled = false
        binding.titleFinger.isSelected = true

        // Without extras nothing is reset, so the wallpaper, animation and placement left in the
        // companion by the last instance are used.
        if (intent.extras != null) {
            val bundle = intent.extras
            // Only the fragment names tested below set values; any other currentFragment leaves
            // the companion state as it is, even when extras are present.
            if (MainActivity.currentFragment == "theme_fragment") {
                val themeObject = bundle!!.get("object_anim") as ThemesModel?
                wallPaperPath = themeObject?.imgDetail
                animation = themeObject?.anim
                // Themes and plain wallpaper or animation picks drop an earlier photo and reset
                // placement to the 50/50/40 defaults. Only history restores saved values.
                cropPath = ""
                horizontalProgress = 50
                verticalProgress = 50
                scaleProgress = 40


            } else if (MainActivity.currentFragment == "wall_paper_fragment" || MainActivity.currentFragment == "animation_fragment") {
                wallPaperPath = bundle!!.get("select_wallpaper") as String?
                animation = bundle["animation"] as String?
                cropPath = ""

                horizontalProgress = 50
                verticalProgress = 50
                scaleProgress = 40
            } else if (MainActivity.currentFragment == "history_fragment") {
                // Every history field is unwrapped with !!, so a missing object_anim extra, or a
                // record missing any of these fields, throws here. The record's brightness and
                // speed become fingerScale and animScale.
                val themeObject = bundle!!.get("object_anim") as HistoryThemesModel?
                historyModel = themeObject
                wallPaperPath = themeObject?.imgDetail
                animation = themeObject?.anim
                // marginVer goes to horizontalProgress, which below drives the vertical bias and
                // seekbarVertical; marginHor likewise ends up as the horizontal bias.
                horizontalProgress = themeObject!!.marginVer!!
                verticalProgress = themeObject.marginHor!!
                scaleProgress = themeObject.sizeAnim!!
                idHistory = themeObject.downloadId!!
                cropped = themeObject.isDownloaded!!
                fingerScale = themeObject.brightness!!
                animScale = themeObject.speed!!
            }
        }
        // Branch order matters. Remote URLs are handled first, so a remote png never reaches the
        // png branch below. An empty path falls back to a fixed remote image, a missing one to the
        // crop or the stored wallpaper.
        if (wallPaperPath != null && wallPaperPath!!.startsWith("http")) {
            binding.let {
                Glide
                    .with(this@EditFingerAnimActivity)
                    .load(wallPaperPath)
                    .centerCrop()
                    .into(binding.imgBg)
            }

        } else if (wallPaperPath == "") {
            binding.let {
                Glide
                    .with(this@EditFingerAnimActivity)
                    .load("https://wallpapers.example/RenmeRio/main/wallpaper/Frame 10-min.png")
                    .into(binding.imgBg)
            }

        } else if (wallPaperPath == null) {
            // With neither a path nor a crop, the image last stored under imageSetWallpaper is
            // shown; getString returns null when nothing was stored there.
            if (cropPath == "") {
                binding.let {
                    Glide.with(this@EditFingerAnimActivity).load(
                        getSharedPreferences("com.example.phonecharginganimation", Context.MODE_PRIVATE).getString(
                            "imageSetWallpaper", null
                        )
                    ).into(binding.imgBg)
                }
            } else {
                binding.let {
                    Glide.with(this@EditFingerAnimActivity).load(cropPath)
                        .into(binding.imgBg)
                }
            }
        } else if (wallPaperPath!!.endsWith("png")) {
            // Local png paths are center-cropped like remote ones; every other local path or
            // content URI is loaded without a crop transform.
            binding.let {
                Glide
                    .with(this@EditFingerAnimActivity)
                    .load(wallPaperPath)
                    .centerCrop()
                    .into(binding.imgBg)
            }
        } else {
            binding.let {
                Glide
                    .with(this@EditFingerAnimActivity).load(wallPaperPath)
                    .into(binding.imgBg)
            }
        }
        binding.let {
            // centerInside scales the animation to fit its view without cropping, so the layout
            // params set below decide where it appears and how big it is.
            Glide.with(this@EditFingerAnimActivity).load(animation).centerInside().into(binding.animFinger)
        }

        AppUtils.setSafeClickListener(binding.back) {
            onBackPressed()
        }
        binding.preview.setOnClickListener(EditAnimClickListener(this, 0))
        binding.imgBg.setOnClickListener(EditAnimClickListener(this, 1))
        AppUtils.setSafeClickListener(binding.changeBg) {
            WallpaperPreviewAction(this)(it)
        }
        AppUtils.setSafeClickListener(binding.selectWallpaper, WallpaperSelectAction(this))
        AppUtils.setSafeClickListener(binding.setNow, SetNowDialogAction(this))
        AppUtils.setSafeClickListener(binding.setCustomsBg) {
            if (cropPath == "") {
                // animation is unwrapped with !!, so saving with no animation set throws. Without
                // a crop, the record keeps the chosen wallpaper.
                this.let { database ->

                    val model = HistoryThemesModel(
                        wallPaperPath!!,
                        0,
                        animation!!,
                        false,
                        System.currentTimeMillis(),
                        horizontalProgress,
                        verticalProgress,
                        scaleProgress,
                    )
                    // As on the other save paths, only a record opened from history is replaced.
                    if (MainActivity.currentFragment == "history_fragment") {
                        model.downloadId = idHistory
                    }
                    // isDownloaded always takes cropped here, true or false, whereas saveContinue
                    // and the save result set it only when cropped is true.
                    model.isDownloaded = cropped
                    model.brightness = fingerScale.toDouble()
                    model.speed = animScale.toDouble()
                    databaseRepositoryThemes.insert(model)


                }
                AppUtils.showDialogMessage(
                    this,
                    this@EditFingerAnimActivity,
                    getString(R.string.wallpaper_installed_successfully)
                )
                // Leaving through super.onBackPressed skips the ad throttle in this class's
                // onBackPressed. cropped is cleared so a later save from this instance does not
                // inherit it.
                wallPaperInstalled = true
                cropped = false
                super.onBackPressed()
            } else {

                // This branch stores cropPath as the image path, so the cropped photo is saved
                // instead of the path it was cropped from.
                databaseRepositoryThemes.let { database ->
                    val model = HistoryThemesModel(
                        cropPath,
                        0,
                        animation!!,
                        false,
                        System.currentTimeMillis(),
                        horizontalProgress,
                        verticalProgress,
                        scaleProgress,
                    )
                    if (MainActivity.currentFragment == "history_fragment") {
                        model.downloadId = idHistory
                    }
                    model.isDownloaded = cropped
                    model.brightness = fingerScale.toDouble()
                    model.speed = animScale.toDouble()
                    database.insert(model)
                }
                AppUtils.showDialogMessage(
                    this,
                    this@EditFingerAnimActivity,
                    getString(R.string.wallpaper_installed_successfully)
                )
                wallPaperInstalled = true
                cropped = false

                super.onBackPressed()
            }

        }
        AppUtils.setSafeClickListener(binding.viewDialog) {

        }
        // Example with the defaults 50/50/40: vertical bias (100 − 50) / 100 = 0.5, horizontal
        // bias 0.5, and a height of 40% of the parent. horizontalProgress is inverted, so 80 gives
        // a vertical bias of 0.2, nearer the top.
        var marginVer = (100 - horizontalProgress) / 100f
        var marginHor = verticalProgress / 100f
        var scale = scaleProgress / 100f

        val params = binding.animFinger.layoutParams as ConstraintLayout.LayoutParams
        params.verticalBias = marginVer
        params.horizontalBias = marginHor
        params.matchConstraintPercentHeight = scale
        // Assigning the params back makes the view take the new bias and size on its next layout.
        binding.animFinger.layoutParams = params

        // Each progress is set before its listener is attached, so restoring the value does not
        // fire the listener. seekbarVertical is paired with horizontalProgress, the value that
        // feeds verticalBias above.
        binding.seekbarVertical.progress = horizontalProgress
        binding.seekbarVertical.setOnSeekBarChangeListener(
            EditSeekBarListener(
                this,
                2
            )
        )
        binding.viewUp.setOnClickListener(EditAnimClickListener(this, 2))
        binding.viewDown.setOnClickListener(EditAnimClickListener(this, 3))
        binding.seekbarHoriz.progress = verticalProgress
        binding.seekbarHoriz.setOnSeekBarChangeListener(
            EditSeekBarListener(
                this,
                0
            )
        )
        binding.viewLeft.setOnClickListener(EditAnimClickListener(this, 4))
        binding.viewRight.setOnClickListener(EditAnimClickListener(this, 5))
        binding.seekbarScaleFinger.progress = scaleProgress
        binding.seekbarScaleFinger.setOnSeekBarChangeListener(
            EditSeekBarListener(
                this,
                1
            )
        )
        // ifEmpty takes cropPath when a crop exists and otherwise the wallpaper path. The !!
        // requires that path to be set, and animation must be set as well.
        AppUtils.setSafeClickListener(binding.saveContinue) {
            val model = HistoryThemesModel(
                cropPath.ifEmpty { wallPaperPath!! },
                0,
                animation!!,
                false,
                System.currentTimeMillis(),
                horizontalProgress,
                verticalProgress,
                scaleProgress,
            )
            model.brightness = fingerScale.toDouble()
            model.speed = animScale.toDouble()
            if (MainActivity.currentFragment == "history_fragment") {
                model.downloadId = idHistory
            }
            if (cropped) {
                model.isDownloaded = true
            }
            databaseRepositoryThemes.insert(model)
            AppUtils.showDialogMessage(
                this,
                this@EditFingerAnimActivity,
                getString(R.string.wallpaper_installed_successfully)
            )
            wallPaperInstalled = true
            cropped = false
            super.onBackPressed()
        }
    }

    /**
     * Shows the camera or gallery choice. Each button asks for its permission through Dexter and
     * dismisses the dialog right away, without waiting for the answer. On a grant, the matching
     * picker starts, and its result returns to onActivityResult under requestCamera or
     * requestGallery.
     */
    @SuppressLint("UnsafeOptInUsageError")

    fun showAddPhotoDialog() {
        val binding = DialogAddPhotoBinding.inflate(layoutInflater)
        val dialog = Dialog(this@EditFingerAnimActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        val window: Window? = dialog.window
        if (window != null) {
            val layoutParams = ViewGroup.LayoutParams.WRAP_CONTENT
            val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
            window.setLayout(width, layoutParams)
        }
        binding.exit.setOnClickListener {
            dialog.dismiss()
        }
        binding.camera.setOnClickListener {
            Dexter.withContext(this@EditFingerAnimActivity).withPermission(
                Manifest.permission.CAMERA
            ).withListener(object : PermissionListener {
                override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {
                    // A new MediaStore row is created first and its URI kept in the companion uri.
                    // The camera writes the full image to EXTRA_OUTPUT and its result carries no
                    // path, so onActivityResult reads uri back instead.
                    val values = ContentValues()
                    values.put(MediaStore.Images.Media.TITLE, System.currentTimeMillis().toString() + ".jpg")
                    values.put(MediaStore.Images.Media.DESCRIPTION, "")
                    this@EditFingerAnimActivity.let { context ->
                        uri = context.contentResolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
                        )
                    }
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    startActivityForResult(intent, requestCamera)
                }

                override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
                    // Only a permanent denial opens the settings dialog; a plain denial does
                    // nothing, and the user can tap again.
                    if (permissionDeniedResponse.isPermanentlyDenied) {
                        AppUtils.showDialogActionOS(
                            this@EditFingerAnimActivity,
                            R.drawable.ic_camera,
                            getString(R.string.title_permission_denied),
                            getString(R.string.content_permission_denied),
                            getString(R.string.setting), Settings.ACTION_APPLICATION_SETTINGS
                        )
                    }
                }

                override fun onPermissionRationaleShouldBeShown(permissionRequest: PermissionRequest?, permissionToken: PermissionToken) {
                    // Continuing lets the system prompt appear again rather than showing a
                    // rationale first.
                    permissionToken.continuePermissionRequest()
                }
            }).check()
            dialog.dismiss()
        }
        binding.gallery.setOnClickListener {
            Dexter.withContext(this@EditFingerAnimActivity).withPermission(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
            ).withListener(object : PermissionListener {
                override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {
                    val galleryIntent = Intent(Intent.ACTION_PICK)
                    galleryIntent.type = "image/*"
                    // Multiple selection is requested from API 18; onActivityResult takes the first
                    // pick.
                    galleryIntent.putExtra(
                        Intent.EXTRA_ALLOW_MULTIPLE,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) true else null
                    )
                    startActivityForResult(
                        galleryIntent, requestGallery
                    )
                }

                override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
                    if (permissionDeniedResponse.isPermanentlyDenied) {
                        // navigate user to app settings
                        AppUtils.showDialogActionOS(
                            this@EditFingerAnimActivity,
                            R.drawable.bg_gallery,
                            getString(R.string.title_permission_denied),
                            getString(R.string.content_permission_denied),
                            getString(R.string.setting), Settings.ACTION_APPLICATION_SETTINGS
                        )
                    }
                }

                override fun onPermissionRationaleShouldBeShown(permissionRequest: PermissionRequest?, permissionToken: PermissionToken) {
                    permissionToken.continuePermissionRequest()
                }
            }).check()
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Camera and gallery results both put the picked image into wallPaperPath and pass it
            // to UcropperActivity under PHOTO. The image is shown only after the crop result comes
            // back.
            requestCode == requestCamera && resultCode == RESULT_OK -> {
                photoPicked = true
                wallPaperPath = uri.toString()
                val intent = Intent(this@EditFingerAnimActivity, UcropperActivity::class.java)
                val bundle = Bundle()
                bundle.putString("PHOTO", wallPaperPath)
                intent.putExtras(bundle)
                startActivityForResult(intent, requestCrop)

            }

            requestCode == requestGallery && resultCode == RESULT_OK -> {
                photoPicked = true
                // Several picks come as clip data, without data.data: the first one is taken.
                wallPaperPath = (data?.data ?: data?.clipData?.getItemAt(0)?.uri).toString()
                val intent = Intent(this@EditFingerAnimActivity, UcropperActivity::class.java)
                val bundle = Bundle()
                bundle.putString("PHOTO", wallPaperPath)
                intent.putExtras(bundle)
                startActivityForResult(intent, requestCrop)

            }

            // select_wallpaper is read only when the result has extras; without them, the current
            // wallPaperPath is loaded again.
            requestCode == requestWallPaper && resultCode == RESULT_OK -> {
                val bundle = data?.extras
                if (bundle != null) {
                    wallPaperPath = bundle.get("select_wallpaper").toString()
                }
                Glide
                    .with(this@EditFingerAnimActivity)
                    .load(wallPaperPath)
                    .centerCrop()
                    .into(binding.imgBg)
            }

            // UcropperActivity answers with result code 101, not RESULT_OK. With a CROP extra,
            // both paths point at the crop; cropped is set even when no extra came.
            requestCode == requestCrop && resultCode == 101 -> {
                val cropExtra = data?.getStringExtra("CROP")
                if (cropExtra != null) {
                    val cropPathReal = Uri.parse(cropExtra).toString()
                    wallPaperPath = cropPathReal
                    cropPath = cropPathReal
                }

                cropped = true
                // wallPaperPath is null here only when no CROP extra came and no path was set
                // before. The fallback then matches onCreate: the crop if there is one, otherwise
                // the stored imageSetWallpaper.
                if (wallPaperPath == null) {
                    if (cropPath == "") {
                        this.let { it1 ->
                            Glide.with(it1).load(
                                getSharedPreferences("com.example.phonecharginganimation", Context.MODE_PRIVATE).getString(
                                    "imageSetWallpaper", null
                                )
                            )
                                .into(binding.imgBg)
                        }
                    } else {
                        Glide.with(this).load(cropPath)
                            .into(binding.imgBg)
                    }
                } else {
                    Glide.with(this).load(wallPaperPath).into(binding.imgBg)
                }

            }

            // Same save as the setCustomsBg button, except that isDownloaded is set only when
            // cropped is true, as in saveContinue.
            requestCode == requestSave && resultCode == RESULT_OK -> {
                if (cropPath == "") {
                    this.let { database ->
                        val model = HistoryThemesModel(
                            wallPaperPath!!,
                            0,
                            animation!!,
                            false,
                            System.currentTimeMillis(),
                            horizontalProgress,
                            verticalProgress,
                            scaleProgress,
                        )
                        model.brightness = fingerScale.toDouble()
                        model.speed = animScale.toDouble()
                        if (MainActivity.currentFragment == "history_fragment") {
                            model.downloadId = idHistory
                        }
                        if (cropped) {
                            model.isDownloaded = true
                        }
                        databaseRepositoryThemes.insert(model)
                    }
                    AppUtils.showDialogMessage(
                        this,
                        this@EditFingerAnimActivity,
                        getString(R.string.wallpaper_installed_successfully)
                    )
                    wallPaperInstalled = true
                    cropped = false
                    super.onBackPressed()

                } else {

                    databaseRepositoryThemes.let { database ->
                        val model = HistoryThemesModel(
                            cropPath,
                            0,
                            animation!!,
                            false,
                            System.currentTimeMillis(),
                            horizontalProgress,
                            verticalProgress,
                            scaleProgress,
                        )
                        model.brightness = fingerScale.toDouble()
                        model.speed = animScale.toDouble()
                        if (MainActivity.currentFragment == "history_fragment") {
                            model.downloadId = idHistory
                        }
                        if (cropped) {
                            model.isDownloaded = true
                        }
                        database.insert(model)
                    }
                    AppUtils.showDialogMessage(
                        this,
                        this@EditFingerAnimActivity,
                        getString(R.string.wallpaper_installed_successfully)
                    )
                    wallPaperInstalled = true
                    cropped = false
                    super.onBackPressed()
                }
            }
        }
    }

    /**
     * Shared by every instance and public to other classes; values persist until one of the entry
     * branches in onCreate or a later result overwrites them.
     */
    companion object {
        /**
         * Percent of the screen height between the animation's bottom and the screen's bottom, set
         * by setupLayoutListener or a history record, and saved as brightness.
         */
        var fingerScale = 50.0
        /**
         * Saved as speed; in this class, only an opened history record changes it.
         */
        var animScale = 1.0
        var animation: String? = null
        /**
         * The three placement values are percents, divided by 100 in onCreate; 50/50/40 is the
         * default placement.
         */
        var horizontalProgress: Int = 50 //Ngang
        var verticalProgress: Int = 50//Doc
        var scaleProgress: Int = 40 //Size
        /**
         * null means no wallpaper was chosen, and an empty string selects the fixed remote
         * fallback image in onCreate.
         */
        var wallPaperPath: String? = null
        /**
         * Empty until a crop result arrives; theme and plain wallpaper or animation picks clear it
         * again.
         */
        var cropPath = ""
        /**
         * Camera output URI, set before the capture intent starts and read when its result
         * arrives.
         */
        var uri: Uri? = null
        var savedPath = ""
        @JvmField var wallPaperInstalled = false
    }
}
