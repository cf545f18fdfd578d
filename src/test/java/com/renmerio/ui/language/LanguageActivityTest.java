/*
 * Checks the language picker when it is opened from the splash flow and from settings. open writes
 * the caller's tag into the static SplashActivity.sharedText, builds the activity and gives the
 * main looper fifteen seconds. From the splash flow, back is hidden, and saving stores the code in
 * PREF_SETTING_LANGUAGE, starts IntroActivity and finishes the picker. From settings, the stored
 * code is preselected, back finishes the picker, and save reopens MainActivity. The rcvLangeage
 * list is driven by a LanguageAdapter that must keep exactly one item selected.
 */
package com.renmerio.ui.language;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import com.renmerio.MainActivity;
import com.renmerio.ui.intro.IntroActivity;
import com.renmerio.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Host;

import java.time.Duration;

import app.picker.LanguageAdapter;
import com.renmerio.model.LanguageModel;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * sharedText is assigned before buildActivity so that it is already in place when setup runs.
     */
    private LanguageActivity open(String from) {
        Host.online();
        SplashActivity.sharedText = from;
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(15));
        return activity;
    }

    @Test
    public void firstLaunchSavesThePickedLanguageAndMovesOnToTheIntro() {
        LanguageActivity activity = open("splash_activity");
        assertEquals(View.GONE, activity.binding.back.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.save.getVisibility());
        // Child 2 is the item whose code is saved as "fr", as the assertion after the save shows.
        activity.binding.rcvLangeage.getChildAt(2).performClick();
        activity.binding.save.performClick();

        assertEquals("fr", PreferenceManager.getDefaultSharedPreferences(app).getString("PREF_SETTING_LANGUAGE", null));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fromSettingsItShowsTheStoredChoiceAndBackCloses() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("PREF_SETTING_LANGUAGE", "ja").commit();
        LanguageActivity activity = open("settings");
        // With "ja" stored, the adapter reports it as selected before any click.
        assertEquals("ja", ((LanguageAdapter) activity.binding.rcvLangeage.getAdapter()).getSelectedLanguageCode());
        activity.binding.back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickingAnotherLanguageUnflagsAStoredChoiceBelowTheFold() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("PREF_SETTING_LANGUAGE", "uz").commit();
        LanguageActivity activity = open("settings");
        LanguageAdapter adapter = (LanguageAdapter) activity.binding.rcvLangeage.getAdapter();
        // The stored "uz" item is the adapter's last one; with n items it sits at n-1. That is
        // below the fold, so it has no view holder. The click on child 2 must therefore clear its
        // selected flag in the item data, not just in bound views.
        int stored = adapter.getItems().size() - 1;
        assertNull(activity.binding.rcvLangeage.findViewHolderForAdapterPosition(stored));
        activity.binding.rcvLangeage.getChildAt(2).performClick();
        assertFalse(adapter.getItems().get(stored).isSelected());
        // After the switch, exactly one item across the whole list may be selected.
        assertEquals(1, adapter.getItems().stream().filter(LanguageModel::isSelected).count());
    }

    @Test
    public void savingFromSettingsReopensTheMainScreen() {
        LanguageActivity activity = open("settings");
        // Child 1 is saved as "en". Because the picker was opened from settings, save leads to
        // MainActivity instead of the intro.
        activity.binding.rcvLangeage.getChildAt(1).performClick();
        activity.binding.save.performClick();
        assertEquals("en", PreferenceManager.getDefaultSharedPreferences(app).getString("PREF_SETTING_LANGUAGE", null));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
