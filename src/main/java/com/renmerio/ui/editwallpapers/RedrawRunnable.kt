package com.renmerio.ui.editwallpapers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import app.callbacks.GifWallpaperEngine
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * One frame of the live wallpaper: the saved background fills the surface and the animation's
 * current frame is drawn over it, centred across, its bottom edge engine.bottomPercent percent of
 * the height above the bottom, and as tall as the editor showed it. While the wallpaper is visible
 * the frame is posted again after 1000 / frameRate ms.
 */
class RedrawRunnable(private val engine: GifWallpaperEngine) : Runnable {
    private var background: Drawable? = null
    private var animation: Drawable? = null
    private var loading = false

    override fun run() {
        // Loading starts once per runnable. Until Glide delivers, frames show black or only what
        // has already arrived.
        if (!loading) {
            loading = true
            load()
        }
        // Without a holder or canvas it returns before reposting, so the redraw loop stops until
        // something runs it again.
        val holder = engine.holder ?: return
        val canvas = holder.lockCanvas() ?: return
        try {
            draw(canvas)
        } finally {
            // Unlocked in finally so the surface is posted even if draw throws; a canvas left
            // locked cannot be locked again.
            holder.unlockCanvasAndPost(canvas)
        }
        // Pending copies are removed first, so at most one redraw is ever queued.
        engine.handler.removeCallbacks(this)
        if (engine.visible) {
            // frameRate must be above zero. With a frameRate of 30, integer division gives a delay
            // of 33 ms.
            engine.handler.postDelayed(this, 1000L / engine.frameRate)
        }
    }

    // The editor stores the paths in the same preferences the engine reads its numbers from.
    private fun load() {
        val prefs = engine.service.getSharedPreferences("com.example.phonecharginganimation", Context.MODE_PRIVATE)
        val backgroundPath = prefs.getString("imageSetWallpaper", null)
        // A missing or empty path leaves the background null, and only the black fill is drawn.
        if (!backgroundPath.isNullOrEmpty()) {
            Glide.with(engine.service).load(backgroundPath).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    background = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    background = null
                }
            })
        }
        val animationPath = prefs.getString("animationSetWallpaper", null)
        if (!animationPath.isNullOrEmpty()) {
            Glide.with(engine.service).load(animationPath).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // An animated drawable only moves on to its next frame while it has a callback.
                    resource.callback = FrameCallback
                    (resource as? Animatable)?.start()
                    animation = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    animation = null
                }
            })
        }
    }

    private fun draw(canvas: Canvas) {
        val width = canvas.width
        val height = canvas.height
        // The black fill clears the previous frame wherever the background does not cover it.
        canvas.drawColor(Color.BLACK)
        background?.let {
            it.setBounds(0, 0, width, height)
            it.draw(canvas)
        }
        val frame = animation ?: return
        // The editor's size bar turns its range 0..100 % of the screen height into a scale of
        // 0..3.0 (EditFingerAnimActivity.defaultDuration), so the animation is scalePercent / 3 of
        // the height.
        val frameHeight = (height * engine.scalePercent / 3.0).toInt()
        // Keeps the drawable's aspect ratio. Height 2000 with scalePercent 1.5 gives 1000; a
        // 400×800 drawable is then 500 wide. A drawable with no intrinsic height is drawn square.
        val frameWidth = if (frame.intrinsicHeight > 0) frameHeight * frame.intrinsicWidth / frame.intrinsicHeight else frameHeight
        // With height 2000 and bottomPercent 10, the bottom edge is at 1800.
        val bottom = (height * (1 - engine.bottomPercent / 100.0)).toInt()
        // A frame wider than the surface gets a negative left and stays centred.
        val left = (width - frameWidth) / 2
        frame.setBounds(left, bottom - frameHeight, left + frameWidth, bottom)
        frame.draw(canvas)
    }

    // Frames are drawn by the runnable itself, so the drawable's redraw requests need no action.
    private object FrameCallback : Drawable.Callback {
        override fun invalidateDrawable(who: Drawable) {}

        override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {}

        override fun unscheduleDrawable(who: Drawable, what: Runnable) {}
    }
}
