/*
 * Checks where the splash screen leads. launch builds SplashActivity, gives the main looper 25
 * seconds and returns the class name of the first activity started, or null. An online first
 * launch reaches LanguageActivity after remote config defaults reach the AdsConfigUtils
 * preferences. A launch with key_int_start_app already at 1 reaches IntroActivity. An offline
 * launch reaches the picker without writing any ad settings.
 */
package com.renmerio.ui.splash;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.renmerio.ui.intro.IntroActivity;
import com.renmerio.ui.language.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Host;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Only the first started intent is read here; a caller can read the next one to check that
     * nothing else was started.
     */
    private String launch() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(25));
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstLaunchGoesThroughConsentConfigAndAdToTheLanguagePicker() {
        Host.online();
        assertEquals(LanguageActivity.class.getName(), launch());
        // the remote config defaults reached the ad settings before the splash ad
        assertEquals(1, app.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE).getInt("open_splash_status", -1));
        // A first launch leaves the start count in MyPrefs at exactly 1.
        assertEquals(1, app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getInt("key_int_start_app", 0));
    }

    @Test
    public void laterLaunchEndsOnTheIntro() {
        Host.online();
        // Seeding the count at 1 before launch makes the splash treat this run as a later launch.
        app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putInt("key_int_start_app", 1).commit();
        assertEquals(IntroActivity.class.getName(), launch());
    }

    @Test
    public void offlineLaunchSkipsConsentAndAds() {
        Host.offline();
        assertEquals(LanguageActivity.class.getName(), launch());
        // Offline, the language picker must be the only activity started.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(app.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE).contains("open_splash_status"));
        // The launch is still counted offline; the check is at least 1 rather than an exact value.
        assertTrue(app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getInt("key_int_start_app", 0) >= 1);
    }
}
