/*
 * Checks, under Robolectric, that watching one rewarded video from the wallpaper list unlocks
 * wallpaper 3 and opens SelectWallpaperActivity with that wallpaper's detail image. The network is
 * made online and the "reward_app_status" preference is set to 1 before the fragment is added to a
 * plain AppCompatActivity. The test clicks the item only after ThemesScreens.waitFor sees its
 * isDownloaded flag, then clicks the dialog's watch-video button, and idles the main looper so
 * that posted work runs before the assertions.
 */
package com.renmerio.ui.wallpapers;

import testing.Host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fingerprint.animation.theme.app.lock.R;
import com.melrovik.libads.InterstitialSingleReqAdManager;
import com.renmerio.adapter.WallpaperUnlockState;
import com.renmerio.utils.AppUtils;
import com.renmerio.ui.themes.ThemesScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WallpapersWatchVideoClickTest {

    @Test
    public void oneRewardedAdUnlocksWallpaperForGoodAndOpensAnimationChoice() throws InterruptedException {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Host.online();
        // commit writes the value synchronously, so it is stored before the fragment is created.
        activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE).edit().putInt("reward_app_status", 1).commit();
        WallPapersFragment fragment = new WallPapersFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = fragment.getBinding().rcvAnimations;

        // Position 3 is locked behind one video.
        ThemesScreens.waitFor(() -> fragment.wallpapers.get(3).isDownloaded);
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_watch_video).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The unlock must appear both in memory and in the "list_wallpaper_vip" preference list,
        // and 3 must not remain in "list_wallpaper_one_ads".
        assertTrue(WallpaperUnlockState.freeWallpaperIds.contains(3));
        assertTrue(AppUtils.getList(activity, "list_wallpaper_vip").contains(3));
        assertFalse(AppUtils.getList(activity, "list_wallpaper_one_ads").contains(3));
        assertFalse(InterstitialSingleReqAdManager.isShowingAd);
        // The activity that the click opens is read from the host activity's record of started
        // intents, and its extra must be wallpaper 3's imgDetail.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectWallpaperActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(fragment.wallpapers.get(3).imgDetail, next.getStringExtra("select_wallpaper"));
    }
}
