/*
 * Checks unlocking theme 5, which prepare puts on the two-ad lock list. It runs once for each
 * reward_app_status value, 1 and 2, written to the AdsConfigUtils preferences before the tab
 * starts. Tapping the card opens the watch-video dialog; two watched videos start
 * EditFingerAnimActivity with theme 5, and the theme stays unlocked on a later visit. With
 * StandInServer and AppLovinSdk loads forced to fail, the dialog stays, nothing starts and
 * list_theme_vip does not gain the theme. Both runs must end with
 * InterstitialSingleReqAdManager.isShowingAd false.
 */
package com.renmerio.ui.themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.sdk.AppLovinSdk;
import com.fingerprint.animation.theme.app.lock.R;
import com.google.android.gms.ads.StandInServer;
import com.melrovik.libads.InterstitialSingleReqAdManager;
import com.renmerio.model.ThemesModel;
import com.renmerio.ui.editwallpapers.EditFingerAnimActivity;
import com.renmerio.utils.AppUtils;

import java.util.Arrays;
import java.util.Collection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

/** A two-ad theme from the themes tab, on the AdMob (1) and the MAX (2) rewarded-ad path. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ThemeUnlockTest {
    /**
     * Used both as the adapter position to tap and as the expected theme id, so item 5 must have
     * id 5.
     */
    private static final int TWO_AD_THEME = 5;

    @Parameters(name = "reward_app_status={0}")
    public static Collection<Object[]> paths() {
        // Each row becomes the single constructor argument, giving one run per status value.
        return Arrays.asList(new Object[][]{{1}, {2}});
    }

    private final int rewardAppStatus;

    public ThemeUnlockTest(int rewardAppStatus) {
        this.rewardAppStatus = rewardAppStatus;
    }

    @Before
    public void setUp() {
        ThemesScreens.prepare();
        ThemesScreens.app().getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE).edit()
                .putInt("reward_app_status", rewardAppStatus).commit();
    }

    @After
    public void tearDown() {
        // The failure flags are static, so they are cleared after every test whatever its outcome,
        // or later tests would see failing loads.
        StandInServer.failLoads = false;
        AppLovinSdk.failLoads = false;
    }

    @Test
    public void twoAdThemeOpensAfterTwoAdsAndStaysUnlocked() throws Exception {
        ThemesFragment tab = ThemesScreens.startThemesTab();
        tapTheme(tab);
        watchVideo();
        // The second watchVideo asserts the dialog is still showing, so one video must not unlock
        // a two-ad theme.
        watchVideo();
        Intent editor = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(EditFingerAnimActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(TWO_AD_THEME, ((ThemesModel) editor.getSerializableExtra("object_anim")).id);
        assertFalse(InterstitialSingleReqAdManager.isShowingAd);

        // A fresh main screen must read the unlock back: the tap opens the editor directly and
        // shows no dialog.
        ThemesFragment nextVisit = ThemesScreens.startThemesTab();
        tapTheme(nextVisit);
        assertNull(ThemesScreens.watchDialog());
        assertNotNull(shadowOf(nextVisit.requireActivity()).getNextStartedActivity());
    }

    @Test
    public void failedLoadLeavesThemeLockedOnTheDialog() throws Exception {
        StandInServer.failLoads = true;
        AppLovinSdk.failLoads = true;
        ThemesFragment tab = ThemesScreens.startThemesTab();
        tapTheme(tab);
        watchVideo();
        // With both loaders failing, the dialog is still on screen after the watch attempt, and no
        // editor has been started.
        assertNotNull(ThemesScreens.watchDialog());
        assertNull(shadowOf(tab.requireActivity()).getNextStartedActivity());
        // prepare seeds list_theme_vip with the free ids 0, 1 and 2, so a failed watch must not
        // add 5 to it.
        assertFalse(AppUtils.getList(ThemesScreens.app(), "list_theme_vip").contains(TWO_AD_THEME));
        assertFalse(InterstitialSingleReqAdManager.isShowingAd);
    }

    private static void tapTheme(ThemesFragment tab) throws InterruptedException {
        RecyclerView list = tab.getBinding().rcvThemes;
        // card scrolls to the position and waits until the item's isDownloaded is set before the
        // tap is made.
        ThemesScreens.card(list, tab.getAdapter().items, TWO_AD_THEME).itemView.performClick();
        ThemesScreens.idle();
    }

    private static void watchVideo() {
        Dialog dialog = ThemesScreens.watchDialog();
        assertNotNull("the watch-video dialog is showing", dialog);
        // performClick returns true only when a click listener is attached, so this also checks
        // that the button is wired.
        assertTrue(dialog.findViewById(R.id.btn_watch_video).performClick());
        ThemesScreens.idle();
        // Idles twice, 100 ms of looper time each, so work posted during the first pass also runs.
        ThemesScreens.idle();
    }
}
