/*
 * Taps the heart on theme card 2 twice and checks both the database and the card after each tap.
 * After the first tap the repository holds only theme 2 as a favourite and the icon is
 * ic_favourite. After the second the favourites are empty and the icon is ic_un_favorites.
 * ThemesScreens.prepare gives the test a fresh database and the lock lists before the tab starts.
 */
package com.renmerio.ui.themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.fingerprint.animation.theme.app.lock.R;

import app.picker.ThemeListViewHolder;
import dao.DatabaseRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavouriteToggleTest {

    @Before
    public void setUp() {
        ThemesScreens.prepare();
    }

    @Test
    public void heartStoresAndRemovesTheThemeAndShowsIt() throws Exception {
        ThemesFragment tab = ThemesScreens.startThemesTab();
        RecyclerView list = tab.getBinding().rcvThemes;
        // A second DatabaseRepository, built on the application context, is used only to read
        // favourites back.
        DatabaseRepository repository = new DatabaseRepository(ThemesScreens.app());

        ThemeListViewHolder card = (ThemeListViewHolder) ThemesScreens.card(list, tab.getAdapter().items, 2);
        card.favoritesIcon.performClick();
        ThemesScreens.idle();
        // idle lets the click handler run and refresh asks the repository to reload. awaitDatabase
        // then waits for queued work on the transaction executor and idles, so the favourites
        // value is posted before it is read.
        repository.refresh();
        ThemesScreens.awaitDatabase();
        assertEquals(1, repository.getFavoriteThemes().getValue().size());
        assertEquals(2, repository.getFavoriteThemes().getValue().get(0).id);
        // The holder is looked up again because rebinding after the change may put a different
        // view holder at position 2.
        card = (ThemeListViewHolder) list.findViewHolderForAdapterPosition(2);
        assertEquals(R.drawable.ic_favourite, shadowOf(card.favoritesIcon.getDrawable()).getCreatedFromResId());

        card.favoritesIcon.performClick();
        ThemesScreens.idle();
        repository.refresh();
        ThemesScreens.awaitDatabase();
        assertTrue(repository.getFavoriteThemes().getValue().isEmpty());
        card = (ThemeListViewHolder) list.findViewHolderForAdapterPosition(2);
        assertEquals(R.drawable.ic_un_favorites, shadowOf(card.favoritesIcon.getDrawable()).getCreatedFromResId());
    }
}
