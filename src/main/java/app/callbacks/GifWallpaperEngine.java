/*
 * Wallpaper engine that drives redraws by posting a RedrawRunnable frame task to a main-looper
 * handler while the surface exists and is visible, and removes it when the surface goes away, it
 * turns invisible, or the engine is destroyed. On creation it loads a bottom offset and a scale,
 * stored as strings in shared preferences, into public fields; the frame task is handed this
 * engine. surfaceActive and visible record the latest lifecycle state.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.renmerio.ui.editwallpapers.GIFWallpaperService;
import com.renmerio.ui.editwallpapers.RedrawRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class GifWallpaperEngine extends WallpaperService.Engine {
    public final Handler handler;
    public SurfaceHolder holder;
    public final GIFWallpaperService service;
    public final int frameRate = 60;
    public boolean visible;

    public final RedrawRunnable frameTask;
    public double bottomPercent  = 50.0;
    public double scalePercent  = 1.0;

    /**
     * Null until the surface is first created or visibility changes; afterwards TRUE while these
     * callbacks have the task posted, FALSE after they remove it.
     */
    public Boolean surfaceActive;
    public GifWallpaperEngine(GIFWallpaperService service) {
        // Engine is an inner class of WallpaperService, so it is bound to the service instance
        service.super();
        this.service = service;
        this.handler = new Handler(Looper.getMainLooper());
        // Built once with this engine and reposted each time, so removeCallbacks can cancel it by
        // identity.
        this.frameTask = new RedrawRunnable(this);
    }
    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onCreate(SurfaceHolder surfaceHolder) {
        Intrinsics.checkNotNullParameter(surfaceHolder, "surfaceHolder");
        super.onCreate(surfaceHolder);
        this.holder = surfaceHolder;
        Context context = this.service;
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.example.phonecharginganimation", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026EY, Context.MODE_PRIVATE)");
        Double defaultBottom = Double.valueOf(50.0d);
        Double scale = null;
        // The default is the string form of 50.0, so with no saved value parsing yields 50.0; a
        // saved value that is not a number, for example "abc", parses to null and the following
        // check throws, aborting onCreate.
        String string = sharedPreferences.getString("bottomPercentSetWallpaper", defaultBottom != null ? defaultBottom.toString() : null);
        Double bottom = string != null ? kotlin.text.StringsKt.toDoubleOrNull(string) : null;
        Intrinsics.checkNotNull(bottom);
        this.bottomPercent = bottom.doubleValue();
        Context context2 = this.service;
        Intrinsics.checkNotNullParameter(context2, "context");
        SharedPreferences sharedPreferences2 = context2.getSharedPreferences("com.example.phonecharginganimation", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "context.getSharedPrefere\u2026EY, Context.MODE_PRIVATE)");
        Double defaultScale = Double.valueOf(1.0d);
        // Same scheme for scale: default string 1.0, and an unparseable stored value makes the
        // check below throw.
        String string2 = sharedPreferences2.getString("scalePercentSetWallpaper", defaultScale != null ? defaultScale.toString() : null);
        if (string2 != null) {
            scale = kotlin.text.StringsKt.toDoubleOrNull(string2);
        }
        Intrinsics.checkNotNull(scale);

        this.scalePercent = scale.doubleValue();
    }

    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onDestroy() {
        super.onDestroy();
        // Removing the queued frame task stops further posts once the engine is gone.
        this.handler.removeCallbacks(this.frameTask);
    }

    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onSurfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        super.onSurfaceChanged(surfaceHolder, format, width, height);
    }

    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onSurfaceCreated(SurfaceHolder surfaceHolder) {
        super.onSurfaceCreated(surfaceHolder);
        this.handler.post(this.frameTask);
        this.surfaceActive = Boolean.TRUE;
    }

    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
        super.onSurfaceDestroyed(surfaceHolder);
        this.handler.removeCallbacks(this.frameTask);
        this.surfaceActive = Boolean.FALSE;
    }

    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onVisibilityChanged(boolean isVisible) {
        this.visible = isVisible;
        // Becoming visible posts the task again; hiding removes any pending post of it.
        if (isVisible) {
            this.handler.post(this.frameTask);
            this.surfaceActive = Boolean.TRUE;
            return;
        }
        this.handler.removeCallbacks(this.frameTask);
        this.surfaceActive = Boolean.FALSE;
    }
}
