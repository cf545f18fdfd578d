/*
 * Checks when the app-open ad appears as MainActivity comes back to the foreground. Set-up turns
 * open_resume_status on, builds MainActivity, starts the ads config with no-op callbacks and
 * drains the main looper. Each test then stops and restarts the activity, or launches the splash,
 * and inspects what AdjustRecorder received. A plain return earns one AdMob OpenAds revenue and
 * leaves AppOpenAdManager.isShowing false. A relaunch through the splash pays only once, and an
 * interstitial flagged as showing blocks the resume ad entirely.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.adjust.sdk.AdjustAdRevenue;
import com.melrovik.libads.AppOpenAdManager;
import com.melrovik.libads.InterstitialSingleReqAdManager;
import com.renmerio.MainActivity;
import com.renmerio.ui.splash.SplashActivity;
import com.renmerio.utils.App;

import java.time.Duration;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppOpenOnResumeTest {
    private App app;
    private AdsTestSupport.AdjustRecorder adjust;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        app = (App) RuntimeEnvironment.getApplication();
        AdsTestSupport.reset(app);
        adjust = AdsTestSupport.AdjustRecorder.install();
        app.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE).edit()
                .putInt("open_resume_status", 1).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Consent allows ads and the SDKs have started.
        app.getAdsConfig().initAds(controller.get(), () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
        // Draining the looper lets the ads initialisation finish before any test sends the
        // activity to the background.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() throws Exception {
        AdsTestSupport.reset(app);
        AdsTestSupport.AdjustRecorder.uninstall();
    }

    @Test
    public void comingBackToTheAppShowsAnAppOpenAd() {
        controller.pause().stop();
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();

        AdjustAdRevenue revenue = adjust.forUnit("OpenAds");
        assertEquals("admob_sdk", revenue.getSource());
        // The delta 1e-9 allows only floating-point error around the expected 0.01.
        assertEquals(0.01, revenue.getRevenue(), 1e-9);
        assertEquals("USD", revenue.getCurrency());
        // isShowing is back to false, so the ad was dismissed within the same idle and a later
        // resume is not blocked.
        assertFalse(AppOpenAdManager.isShowing);
    }

    @Test
    public void aRelaunchAtTheSplashShowsOnlyTheSplashsOwnAd() {
        controller.pause().stop();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Twenty-five seconds of looper time cover the splash's own waits until its ad has been
        // shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));

        // One app-open ad paid: the splash's.
        assertEquals(1, adjust.revenues.size());
    }

    @Test
    public void noAppOpenAdOverAnotherFullScreenAd() {
        // With an interstitial marked as on screen, resuming must not show an app-open ad, so no
        // revenue may reach Adjust.
        InterstitialSingleReqAdManager.isShowingAd = true;
        controller.pause().stop();
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(adjust.revenues.isEmpty());
    }
}
