/*
 * Checks that the live wallpaper engine draws the saved background and the saved animation frame
 * at the saved position and size. The test writes a blue background and the red GIF and stores
 * their paths and placement values under the preference keys the editor uses. The engine draws
 * through BitmapSurfaceHolder into a 90 x 160 bitmap, so the test can read pixels back. That
 * holder supplies only a canvas and a frame size; its other methods do nothing.
 */
package com.renmerio.ui.editwallpapers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import app.callbacks.GifWallpaperEngine;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GIFWallpaperServiceTest {

    // A 1x1 GIF whose only colour is red.
    static final byte[] RED_GIF = {
            'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0,
            (byte) 0xff, 0, 0, 0, 0, 0,
            ',', 0, 0, 0, 0, 1, 0, 1, 0, 0,
            2, 2, 'D', 1, 0, ';'};

    @Test
    public void engineDrawsSavedBackgroundAndAnimationFrameOnTheSurface() throws Exception {
        // setupService creates the service and runs its onCreate, so getFilesDir and
        // onCreateEngine can be used.
        GIFWallpaperService service = Robolectric.setupService(GIFWallpaperService.class);
        File background = new File(service.getFilesDir(), "background.png");
        // 9 x 16 has the same shape as the 90 x 160 screen bitmap.
        Bitmap blue = Bitmap.createBitmap(9, 16, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(background)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File animation = new File(service.getFilesDir(), "animation.gif");
        try (FileOutputStream out = new FileOutputStream(animation)) {
            out.write(RED_GIF);
        }
        // The engine reads these values, and numbers are stored as strings. commit writes them
        // synchronously, so they are in place before the engine starts.
        service.getSharedPreferences("com.example.phonecharginganimation", Context.MODE_PRIVATE).edit()
                .putString("bottomPercentSetWallpaper", "20.0")
                .putString("scalePercentSetWallpaper", "1.5")
                .putString("imageSetWallpaper", background.getAbsolutePath())
                .putString("animationSetWallpaper", animation.getAbsolutePath())
                .commit();

        Bitmap screen = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
        GifWallpaperEngine engine = (GifWallpaperEngine) service.onCreateEngine();
        engine.onCreate(new BitmapSurfaceHolder(screen));
        engine.onVisibilityChanged(true);

        // Glide reads both files off the main thread; frames keep coming until both are drawn.
        for (int i = 0; i < 100 && (screen.getPixel(45, 100) != Color.RED || screen.getPixel(45, 40) != Color.BLUE); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        // Scale 1.5 of 3.0 is half the height (80 px), its bottom 20 % of the height up (y = 128).
        assertEquals(Color.RED, screen.getPixel(45, 100));
        // With the band running from y = 48 to y = 128, y = 100 and y = 50 lie inside it, y = 40
        // lies just above it and y = 140 lies below it.
        assertEquals(Color.RED, screen.getPixel(45, 50));
        assertEquals(Color.BLUE, screen.getPixel(45, 40));
        assertEquals(Color.BLUE, screen.getPixel(45, 140));
        // At the band's height, x = 2 is still background, so the animation does not reach the
        // screen's left edge.
        assertEquals(Color.BLUE, screen.getPixel(2, 100));
    }

    /** A surface whose canvas draws on a bitmap. */
    static final class BitmapSurfaceHolder implements SurfaceHolder {
        /**
         * Every canvas handed out by lockCanvas draws into this bitmap.
         */
        private final Bitmap bitmap;

        BitmapSurfaceHolder(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        /**
         * Each lock returns a new canvas on the same bitmap, so drawing lands in the bitmap
         * directly and unlockCanvasAndPost has nothing left to do.
         */
        @Override public Canvas lockCanvas() { return new Canvas(bitmap); }
        @Override public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
        @Override public void unlockCanvasAndPost(Canvas canvas) { }
        /**
         * Reports the bitmap's full size as the surface frame.
         */
        @Override public Rect getSurfaceFrame() { return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()); }
        @Override public void addCallback(Callback callback) { }
        @Override public void removeCallback(Callback callback) { }
        @Override public boolean isCreating() { return false; }
        @Override public void setType(int type) { }
        @Override public void setFixedSize(int width, int height) { }
        @Override public void setSizeFromLayout() { }
        @Override public void setFormat(int format) { }
        @Override public void setKeepScreenOn(boolean screenOn) { }
        /**
         * No real Surface backs this holder, so null is returned.
         */
        @Override public Surface getSurface() { return null; }
    }
}
