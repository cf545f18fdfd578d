/*
 * Checks the themes tab on the main screen. The first test covers the list setup and the lock
 * badges on a free, a one-ad and a two-ad card. It then taps free theme 0, which opens
 * EditFingerAnimActivity, and the editor must show both images. Tapping two-ad theme 5 must
 * instead show the watch-video dialog. The second test detaches and reattaches the tab: it must
 * drop its config LiveData observer while detached and still hold a single list of 99 themes
 * afterwards.
 */
package com.renmerio.ui.themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.renmerio.MainActivity;
import com.renmerio.adapter.CenterZoomLayoutManager;
import com.renmerio.model.ThemesModel;
import com.renmerio.ui.editwallpapers.EditFingerAnimActivity;

import app.picker.ThemeListViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemesTabTest {

    @Before
    public void setUp() {
        ThemesScreens.prepare();
    }

    @Test
    public void listMarksLocksAndOpensFreeThemeOrTheDialog() throws Exception {
        ThemesFragment tab = ThemesScreens.startThemesTab();
        RecyclerView list = tab.getBinding().rcvThemes;
        assertTrue(list.getLayoutManager() instanceof CenterZoomLayoutManager);
        // Attaching a SnapHelper installs it as the RecyclerView's fling listener, so this checks
        // that one is attached.
        assertTrue(list.getOnFlingListener() instanceof SnapHelper);
        assertEquals(99, list.getAdapter().getItemCount());

        ThemeListViewHolder free = (ThemeListViewHolder) ThemesScreens.card(list, tab.getAdapter().items, 0);
        ThemeListViewHolder oneAd = (ThemeListViewHolder) ThemesScreens.card(list, tab.getAdapter().items, 3);
        ThemeListViewHolder twoAds = (ThemeListViewHolder) ThemesScreens.card(list, tab.getAdapter().items, 5);
        // Each card is rebound by hand so its badge is read straight after onBindViewHolder for
        // that position.
        tab.getAdapter().onBindViewHolder(free, 0);
        tab.getAdapter().onBindViewHolder(oneAd, 3);
        tab.getAdapter().onBindViewHolder(twoAds, 5);
        // Free cards have no badge image; one-ad cards show the badge as an image with no
        // background; two-ad cards carry a background.
        assertNull(free.premiumIcon.getDrawable());
        assertNotNull(oneAd.premiumIcon.getDrawable());
        assertNull(oneAd.premiumIcon.getBackground());
        assertNotNull(twoAds.premiumIcon.getBackground());

        ThemesScreens.card(list, tab.getAdapter().items, 0).itemView.performClick();
        Intent editor = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(EditFingerAnimActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(0, ((ThemesModel) editor.getSerializableExtra("object_anim")).id);
        // The tap also leaves the static MainActivity.currentFragment at theme_fragment.
        assertEquals("theme_fragment", MainActivity.currentFragment);
        // The editor shows the theme's wallpaper and animation from the content server stand-in.
        EditFingerAnimActivity opened = Robolectric.buildActivity(EditFingerAnimActivity.class, editor).setup().get();
        // waitFor tries up to 200 rounds of a 10 ms sleep plus 100 ms of looper time, then fails
        // if either image is still missing.
        ThemesScreens.waitFor(() -> opened.binding.imgBg.getDrawable() != null && opened.binding.animFinger.getDrawable() != null);

        ThemesScreens.card(list, tab.getAdapter().items, 5).itemView.performClick();
        // A locked theme starts nothing; the watch-video dialog comes up instead.
        assertNull(shadowOf(tab.requireActivity()).getNextStartedActivity());
        assertNotNull(ThemesScreens.watchDialog());
    }

    @Test
    public void aRebuiltViewKeepsOneCatalogueAndNoObserverWhileDetached() throws Exception {
        ThemesFragment tab = ThemesScreens.startThemesTab();
        FragmentManager manager = tab.getParentFragmentManager();
        // commitNow runs the detach at once, which destroys the tab's view while the fragment
        // itself remains.
        manager.beginTransaction().detach(tab).commitNow();
        // With the view gone, the repository's config LiveData must have no observers left.
        assertFalse(tab.getDatabaseRepositoryThemes().getConfigLiveData().hasObservers());
        manager.beginTransaction().attach(tab).commitNow();
        // Reattaching rebuilds the view. Once queued database work finishes, the list and adapter
        // must hold 99 themes, not 198 from a second copy being appended.
        ThemesScreens.awaitDatabase();
        assertEquals(99, tab.getThemesList().size());
        assertEquals(99, tab.getAdapter().getItemCount());
    }
}
