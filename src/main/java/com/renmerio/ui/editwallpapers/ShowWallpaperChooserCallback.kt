/*
 * Saves the current animation settings to one shared preferences file, opens the system live
 * wallpaper preview for GIFWallpaperService, and then clears the current wallpaper in the
 * background. Four values are written in turn: finger scale, animation scale, animation name and
 * image path. The clear starts on appScope after the chooser has been launched, and nothing waits
 * for it.
 */
package com.renmerio.ui.editwallpapers

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import com.melrovik.libads.AppOpenAdManager
import kotlinx.coroutines.launch

internal class ShowWallpaperChooserCallback(private val activity: EditFingerAnimActivity) : Function0<Unit> {

    override fun invoke() {
        with(activity) {
            // This is set before the app hands off to the chooser; what the flag does is defined
            // in AppOpenAdManager.
            AppOpenAdManager.isPreloading = true
            // fingerScale is stored under the bottomPercent key. If the scale is null, putString
            // receives null, which removes that key.
            getSharedPreferences("com.example.phonecharginganimation", Context.MODE_PRIVATE).edit().putString("bottomPercentSetWallpaper", EditFingerAnimActivity.fingerScale?.toString()).apply()
            getSharedPreferences("com.example.phonecharginganimation", Context.MODE_PRIVATE).edit().putString("scalePercentSetWallpaper", EditFingerAnimActivity.animScale?.toString()).apply()
            // The wallpaper service draws this animation.
            getSharedPreferences("com.example.phonecharginganimation", Context.MODE_PRIVATE).edit().putString("animationSetWallpaper", EditFingerAnimActivity.animation).apply()
            // The cropped photo, or else the chosen wallpaper. commit() blocks until the stored prefs
            // are written, before the chooser starts.
            getSharedPreferences("com.example.phonecharginganimation", Context.MODE_PRIVATE).edit().putString("imageSetWallpaper", EditFingerAnimActivity.cropPath.ifEmpty { EditFingerAnimActivity.wallPaperPath }).commit()
            Log.d("TAG1333336664111", "initInterAds:pathWallpaper ${EditFingerAnimActivity.wallPaperPath}")

            val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).apply {
                putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    ComponentName(this@with, GIFWallpaperService::class.java)
                )
            }
            // The chooser's result returns to the activity under requestSave.
            startActivityForResult(intent, requestSave)
            val clearJob = ClearWallpaperJob(this)
            // The clear is launched without being awaited, so it can run while the chooser is on
            // screen.
            appScope.launch { clearJob.run() }
        }
    }
}
