/*
 * Checks the wallpapers tab hosted in a plain AppCompatActivity. One test checks the list has 99
 * items and how the lock badges are styled. It then taps free wallpaper 1 once its image has
 * loaded; that must start SelectWallpaperActivity with the item's imgDetail and set
 * MainActivity.currentScreen to wall_paper_fragment. The other test detaches and reattaches the
 * fragment and checks that the rebuilt list still has 99 items.
 */
package com.renmerio.ui.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import testing.Host;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.MainActivity;
import com.renmerio.ui.themes.ThemesScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.picker.WallpaperPreviewViewHolder;

@RunWith(RobolectricTestRunner.class)
public class WallPapersFragmentTest {

    @Test
    public void freeWallpaperOpensAnimationChoice() throws InterruptedException {
        // A bare AppCompatActivity hosts the fragment in android.R.id.content, so the tab runs
        // without MainActivity around it.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Host.online();
        WallPapersFragment fragment = new WallPapersFragment();
        // commitNow adds the fragment at once, so its view and binding exist before idle runs the
        // posted work that fills the list.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = fragment.getBinding().rcvAnimations;
        assertEquals(99, list.getAdapter().getItemCount());
        // Position 4 needs one video (plain badge), position 5 two videos (badge on its background).
        assertNull(((WallpaperPreviewViewHolder) list.findViewHolderForAdapterPosition(4)).premiumIcon.getBackground());
        assertNotNull(((WallpaperPreviewViewHolder) list.findViewHolderForAdapterPosition(5)).premiumIcon.getBackground());

        // A tap counts once the wallpaper's image has loaded.
        ThemesScreens.waitFor(() -> fragment.wallpapers.get(1).isDownloaded);
        // Position 1 is tapped only after waitFor has seen its isDownloaded flag; waitFor fails
        // the test if the flag stays false after 200 rounds.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectWallpaperActivity.class.getName(), next.getComponent().getClassName());
        // The extra carries the item's imgDetail, which SelectWallpaperActivity in turn passes to
        // the editor as select_wallpaper.
        assertEquals(fragment.wallpapers.get(1).imgDetail, next.getStringExtra("select_wallpaper"));
        assertEquals("wall_paper_fragment", MainActivity.currentScreen);
    }

    @Test
    public void aRebuiltViewListsEachWallpaperOnce() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Host.online();
        WallPapersFragment fragment = new WallPapersFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Detach then attach destroys and rebuilds the view. A count of 99 afterwards shows the
        // items were not added again, which would give 198.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertEquals(99, fragment.getBinding().rcvAnimations.getAdapter().getItemCount());
    }

}
