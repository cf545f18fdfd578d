/*
 * Hosts the animation list fragment in a plain AppCompatActivity and checks what the list shows
 * and what taps on it do. The first test checks the count of 82 items and the premium badges of a
 * one-video item and a two-video item. It then checks that a free item opens wallpaper selection
 * with its animation and sets MainActivity.currentScreen, and that a locked item opens the unlock
 * dialog. The second test detaches and reattaches the fragment and checks that the rebuilt view
 * still lists 82 items.
 */
package com.renmerio.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import testing.Host;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fingerprint.animation.theme.app.lock.R;
import com.renmerio.MainActivity;
import com.renmerio.ui.themes.ThemesScreens;
import com.renmerio.ui.wallpapers.SelectWallpaperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.picker.AnimationViewHolder;

@RunWith(RobolectricTestRunner.class)
public class AnimationFragmentTest {

    @Test
    public void freeAnimationOpensWallpaperChoiceAndLockedOneAsksForVideo() throws InterruptedException {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Host.online();
        AnimationFragment fragment = new AnimationFragment();
        // commitNow attaches the fragment and builds its view synchronously, so the binding can be
        // read on the following lines.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = fragment.getBinding().rcvAnimations;
        assertEquals(82, list.getAdapter().getItemCount());

        // Position 3 needs one video (plain badge), position 5 two videos (badge on its background).
        assertNull(((AnimationViewHolder) list.findViewHolderForAdapterPosition(3)).premiumIcon.getBackground());
        assertNotNull(((AnimationViewHolder) list.findViewHolderForAdapterPosition(5)).premiumIcon.getBackground());

        // Taps count once an item's GIF has loaded.
        ThemesScreens.waitFor(() -> fragment.animationList.get(0).isDownloaded && fragment.animationList.get(3).isDownloaded);
        // Item 0 is free, so the click starts SelectWallpaperActivity at once, passing the item's
        // anim value as the "animation" extra.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectWallpaperActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(fragment.animationList.get(0).anim, next.getStringExtra("animation"));
        assertEquals("animation_fragment", MainActivity.currentScreen);

        // Item 3 needs one video, so the click starts no activity. It shows a dialog whose title
        // and body name the one-video unlock.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.unlock_animation), ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals(activity.getString(R.string.body_watch_themes_1vid), ((TextView) dialog.findViewById(R.id.body)).getText().toString());
    }

    @Test
    public void aRebuiltViewListsEachAnimationOnce() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Host.online();
        AnimationFragment fragment = new AnimationFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Detaching destroys the fragment's view but keeps the fragment and its fields. Attaching
        // builds a new view, so the items from the first load must not be appended a second time;
        // the count must stay at 82.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertEquals(82, fragment.getBinding().rcvAnimations.getAdapter().getItemCount());
    }

}
