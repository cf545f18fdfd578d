/*
 * Checks that the intro pager hands off to MainActivity on a later launch, on a first launch and
 * with consent refused. Each test sets the static SplashActivity start count and any ad or consent
 * preferences, then calls throughThePages. That helper pages through with the next button and
 * asserts nothing starts early. Each test then reads the next started activity.
 */
package com.renmerio.ui.intro;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import com.google.android.ump.UserMessagingPlatform;

import app.consent.ConsentManager;

import com.renmerio.MainActivity;
import com.renmerio.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Host;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each of the first two clicks must move the pager to page 1, then page 2, and no activity may
     * start while paging. The third click is on the last page. Idling the main looper for five
     * seconds then lets any posted or delayed work run before the caller reads the next started
     * activity.
     */
    private IntroActivity throughThePages() {
        Host.online();
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        for (int page = 1; page <= 2; page++) {
            activity.binding.next.performClick();
            assertEquals(page, activity.binding.viewPager.getCurrentItem());
        }
        assertNull(shadowOf(app).getNextStartedActivity());
        activity.binding.next.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        return activity;
    }

    @Test
    public void laterLaunchPagesThroughToTheMainScreenAfterConsent() {
        // The start count lives in static SplashActivity.Companion state, so each test sets it
        // explicitly. A count of 2 makes this a later launch.
        SplashActivity.Companion.setStartCount(2);
        app.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE).edit().putInt("inter_intro_start_status", 0).commit();
        IntroActivity activity = throughThePages();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The static MainActivity.openedFromIntro must read 1 once the hand-off has happened.
        assertEquals(1, MainActivity.openedFromIntro);
        assertEquals("Start", activity.binding.next.getText().toString());
    }

    @Test
    public void firstLaunchOpensTheMainScreenWithoutAnAd() {
        SplashActivity.Companion.setStartCount(1);
        throughThePages();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedConsentStillOpensTheMainScreen() {
        SplashActivity.Companion.setStartCount(2);
        // Forces a consent form and stores TCF values saying GDPR applies, with a purposes string
        // of "0", meaning no consent for the first purpose. The static ConsentManager.instance is
        // cleared so nothing from an earlier test is reused.
        UserMessagingPlatform.consentFormRequired = true;
        ConsentManager.instance = null;
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putInt("IABTCF_gdprApplies", 1).putString("IABTCF_PurposeConsents", "0").commit();
        try {
            throughThePages();
        } finally {
            UserMessagingPlatform.consentFormRequired = false;
        }
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
