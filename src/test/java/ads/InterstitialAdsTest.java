/*
 * Drives the intro and the editor through the points where an interstitial is shown, and checks
 * where the app goes next and what revenue Adjust receives. finishIntro stores
 * inter_intro_start_status, opens the intro, jumps to page index 2 and taps next. Status 1 leads
 * to an AdMob unit and status 2 to a MAX unit; when loads fail, no revenue is reported. Every
 * intro case must still start MainActivity and leave InterstitialSingleReqAdManager.isShowingAd
 * false. The editor case taps set-now, confirms in the dialog, and expects an AdMob interstitial
 * followed by the live wallpaper chooser.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import com.adjust.sdk.AdjustAdRevenue;
import com.fingerprint.animation.theme.app.lock.R;
import com.google.android.gms.ads.StandInServer;
import com.melrovik.libads.InterstitialSingleReqAdManager;
import com.renmerio.MainActivity;
import com.renmerio.ui.editwallpapers.EditFingerAnimActivity;
import com.renmerio.ui.intro.IntroActivity;
import com.renmerio.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The interstitials the intro shows before the main screen, on its last page, and the editor before set-now. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsTest {
    private Context app;
    private AdsTestSupport.AdjustRecorder adjust;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AdsTestSupport.reset(app);
        adjust = AdsTestSupport.AdjustRecorder.install();
        // Not the first launch, so the intro shows its interstitial.
        SplashActivity.Companion.setStartCount(2);
    }

    @After
    public void tearDown() throws Exception {
        AdsTestSupport.reset(app);
        AdsTestSupport.AdjustRecorder.uninstall();
    }

    private IntroActivity finishIntro(int interIntroStartStatus) {
        app.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE).edit()
                .putInt("inter_intro_start_status", interIntroStartStatus).commit();
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Jumping straight to page index 2 makes the following next click end the intro instead of
        // turning a page.
        intro.getBinding().viewPager.setCurrentItem(2);
        intro.getBinding().next.performClick();
        // One idle runs the ad's load, show and dismissal, and then the start of MainActivity.
        shadowOf(Looper.getMainLooper()).idle();
        return intro;
    }

    private static void assertMainOpened(IntroActivity intro) {
        Intent next = shadowOf(intro).getNextStartedActivity();
        // getNextStartedActivity returns null when nothing was started, so a missing start fails
        // here with a NullPointerException rather than an assertion message.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void admobInterstitialIsShownThenTheMainScreenOpens() {
        IntroActivity intro = finishIntro(1);

        assertMainOpened(intro);
        // A flag left true would block later full-screen ads, as AppOpenOnResumeTest shows for the
        // resume ad.
        assertFalse(InterstitialSingleReqAdManager.isShowingAd);
        // With no def_position stored, the second unit is asked first.
        AdjustAdRevenue revenue = adjust.forUnit("ca-app-pub-0000000000000000/4444444444");
        assertEquals("admob_sdk", revenue.getSource());
        assertEquals(0.01, revenue.getRevenue(), 1e-9);
        assertEquals("USD", revenue.getCurrency());
    }

    @Test
    public void maxInterstitialIsShownAndItsRevenueReachesAdjust() {
        IntroActivity intro = finishIntro(2);

        assertMainOpened(intro);
        assertFalse(InterstitialSingleReqAdManager.isShowingAd);
        AdjustAdRevenue revenue = adjust.forUnit("02ff7dcf908bcdbb");
        assertEquals("applovin_max_sdk", revenue.getSource());
        assertEquals(0.01, revenue.getRevenue(), 1e-9);
        assertEquals("USD", revenue.getCurrency());
    }

    @Test
    public void noInterstitialFromEitherUnitStillOpensTheMainScreenAndClearsTheFlag() {
        // With loads failing, neither unit returns an ad, yet the intro must still move on.
        StandInServer.failLoads = true;
        IntroActivity intro = finishIntro(1);

        assertMainOpened(intro);
        assertFalse(InterstitialSingleReqAdManager.isShowingAd);
        assertEquals(0, adjust.revenues.size());
    }

    @Test
    public void setNowShowsTheAdmobInterstitialThenOpensTheChooser() {
        EditFingerAnimActivity editor = AdsTestSupport.openEditor(app, "inter_set_anim_status", 1);
        editor.binding.setNow.performClick();
        // The first two seconds let the set-now dialog appear. The second two, after the confirm
        // click, run the interstitial before the chooser starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_set_now).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals("admob_sdk", adjust.forUnit("YOUR_INTER_SET_AD_UNIT_ID_2").getSource());
        // The chooser is started for a result, so it is read with getNextStartedActivityForResult
        // instead of getNextStartedActivity.
        ShadowActivity.IntentForResult chooser = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.intent.getAction());
    }
}
