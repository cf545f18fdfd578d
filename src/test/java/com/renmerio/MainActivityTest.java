/*
 * Drives the main screen under Robolectric: it selects each bottom-navigation tab and checks which
 * fragment fills the container, then clicks the four toolbar entries and checks the activity or
 * dialog fragment each one opens. The main looper is idled after each action so that fragment
 * transactions committed with commit() have run before the fragment manager is queried.
 */
package com.renmerio;

import android.app.Application;

import androidx.fragment.app.Fragment;

import app.rating.RateDialogFragment;
import app.rating.TurnOffDialogFragment;

import com.fingerprint.animation.theme.app.lock.R;
import com.renmerio.ui.animation.AnimationFragment;
import com.renmerio.ui.favorites.FavoritesActivity;
import com.renmerio.ui.history.HistoryFragment;
import com.renmerio.ui.language.LanguageActivity;
import com.renmerio.ui.splash.SplashActivity;
import com.renmerio.ui.themes.ThemesFragment;
import com.renmerio.ui.wallpapers.WallPapersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The test application; its shadow records every activity the main screen starts, read back in
     * order with getNextStartedActivity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Selects the tab with the given menu id, runs pending main-looper work so the tab's fragment
     * transaction completes, and returns whatever fragment now sits in R.id.fragment_container,
     * which may be null.
     */
    private Fragment tab(MainActivity activity, int itemId) {
        activity.binding.btNavigation.setSelectedItemId(itemId);
        shadowOf(getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void tabsAndToolbarEntriesOpenTheirScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // Before any tab is chosen, the themes tab is the one shown.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ThemesFragment);
        assertTrue(tab(activity, R.id.tab_animations) instanceof AnimationFragment);
        assertTrue(tab(activity, R.id.tab_wallpapers) instanceof WallPapersFragment);
        assertTrue(tab(activity, R.id.tab_history) instanceof HistoryFragment);
        // Going back to the first tab checks that a tab already visited can be shown again.
        assertTrue(tab(activity, R.id.tab_themes) instanceof ThemesFragment);

        activity.binding.favorites.performClick();
        // getNextStartedActivity removes the intent it returns, so each click is checked against
        // its own intent.
        assertEquals(FavoritesActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        activity.binding.language.performClick();
        assertEquals(LanguageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The language entry also sets the static SplashActivity.sharedText.
        assertEquals("settings", SplashActivity.sharedText);
        activity.binding.rate.performClick();
        // DialogFragment.show commits a fragment transaction, so the looper must run before the
        // tag lookup can find the dialog.
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("rate_dialog") instanceof RateDialogFragment);
        activity.binding.turnOff.performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("turn_off_dialog") instanceof TurnOffDialogFragment);
    }
}
