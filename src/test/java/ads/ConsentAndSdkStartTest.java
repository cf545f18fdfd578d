package ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustInstance;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.UserMessagingPlatform;
import com.renmerio.ui.splash.SplashActivity;
import com.renmerio.utils.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ConsentAndSdkStartTest {
    private App app;
    private AdsTestSupport.AdjustRecorder adjust;

    @Before
    public void setUp() throws Exception {
        app = (App) RuntimeEnvironment.getApplication();
        AdsTestSupport.reset(app);
        adjust = AdsTestSupport.AdjustRecorder.install();
    }

    @After
    public void tearDown() throws Exception {
        AdsTestSupport.reset(app);
        AdsTestSupport.AdjustRecorder.uninstall();
    }

    @Test
    public void splashGathersConsentThenStartsTheAdSdks() {
        Robolectric.buildActivity(SplashActivity.class).create().start().resume();
        // The consent answer is still on its way, so nothing has started yet.
        assertFalse(app.getAdsConfig().isInitialized());
        // AppLovin has not started before consent either.
        assertFalse(AppLovinSdk.getInstance(app).isInitialized());

        // Delivers the consent answer. Only after it do the SDKs start.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(app.getAdsConfig().isInitialized());
        assertNotNull(MobileAds.getInitializationStatus());
        assertTrue(AppLovinSdk.getInstance(app).isInitialized());
    }

    @Test
    public void refusedConsentStartsNoSdkAndLoadsNoAd() {
        // Forces the consent form, so the stored answer below counts as the user's reply.
        UserMessagingPlatform.consentFormRequired = true;
        // The user's answer on the consent form: GDPR applies, no consent to store information (purpose 1).
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putInt("IABTCF_gdprApplies", 1)
                .putString("IABTCF_PurposeConsents", "0")
                .commit();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The form is shown 3 s after the consent update, and answered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertFalse(app.getAdsConfig().isInitialized());
        assertFalse(AppLovinSdk.getInstance(app).isInitialized());
        // Without consent, no ad manager is even created.
        assertNull(splash.getAdManager());
        // With no ad loaded, no revenue reached Adjust.
        assertTrue(adjust.revenues.isEmpty());
    }

    @Test
    public void adjustTakesTheAppsConfigAndStarts() throws Exception {
        // A device grants INTERNET when the app is installed, Robolectric only on request: the app
        // starts again with it.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        app.onCreate();

        // Adjust makes its activity handler only for a config it accepts.
        Field handler = AdjustInstance.class.getDeclaredField("activityHandler");
        handler.setAccessible(true);
        assertNotNull(handler.get(Adjust.getDefaultInstance()));
    }
}
