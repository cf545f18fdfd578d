/*
 * Checks the animation picker opened for a wallpaper from the wallpapers tab. It sets
 * MainActivity.currentScreen to wall_paper_fragment and passes the wallpaper address in
 * select_wallpaper. The picker must list 82 animations in the animations tab's order. Tapping the
 * first one opens EditFingerAnimActivity with that wallpaper and the item's animation, and leaves
 * MainActivity.currentFragment at wall_paper_fragment.
 */
package com.renmerio.ui.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.renmerio.MainActivity;
import com.renmerio.ui.editwallpapers.EditFingerAnimActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectWallpaperActivityTest {

    @Test
    public void wallpaperFromTabListsAnimationsInTabOrderAndOpensEditorWithBoth() {
        String wallpaper = "https://assets.example/wallpaper/Frame 12-min.png";
        // The static screen marker is set before the activity is built, as the wallpapers tab does
        // before starting it.
        MainActivity.currentScreen = "wall_paper_fragment";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectWallpaperActivity.class)
                .putExtra("select_wallpaper", wallpaper);
        SelectWallpaperActivity activity = Robolectric.buildActivity(SelectWallpaperActivity.class, intent).setup().get();
        // Runs posted main-looper work so the list is filled before it is counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(82, activity.getBinding().rcvWallpaper.getAdapter().getItemCount());
        // Same order as the animations tab, whose lock lists it shares.
        assertTrue(activity.getWallpapers().get(16).anim.endsWith("/24-min.gif"));

        activity.getBinding().rcvWallpaper.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditFingerAnimActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(wallpaper, next.getStringExtra("select_wallpaper"));
        // The editor receives the tapped item's anim string under the animation extra, alongside
        // the unchanged wallpaper.
        assertEquals(activity.getWallpapers().get(0).anim, next.getStringExtra("animation"));
        assertEquals("wall_paper_fragment", MainActivity.currentFragment);
    }
}
