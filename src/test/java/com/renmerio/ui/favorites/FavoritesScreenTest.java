/*
 * Walks through the favourites screen against the real database. Two favourite themes are stored,
 * theme 1 without the premium drawable and theme 5 with it, and the screen is opened from the main
 * screen's favourites entry. The test checks that theme 1 opens the editor with its model and that
 * theme 5 shows the watch dialog instead. It also checks that tapping the favourites icon removes
 * a theme from the list and from the stored favourites.
 */
package com.renmerio.ui.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fingerprint.animation.theme.app.lock.R;
import com.renmerio.MainActivity;
import com.renmerio.adapter.FavoritesAdapter;
import com.renmerio.model.ThemesModel;
import com.renmerio.ui.editwallpapers.EditFingerAnimActivity;
import com.renmerio.ui.themes.ThemesScreens;

import app.picker.ThemeViewHolder;
import dao.DatabaseRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavoritesScreenTest {

    @Before
    public void setUp() {
        ThemesScreens.prepare();
    }

    @Test
    public void listsOpensUnlocksThroughTheDialogAndUnfavourites() throws Exception {
        DatabaseRepository repository = new DatabaseRepository(ThemesScreens.app());
        // Theme 5 carries R.drawable.ic_premium where theme 1 has 0; the test expects 5 to be
        // locked and 1 to be free.
        repository.addThemes(new ThemesModel(1, "https://cdn.example/a.png", 0, 0, "https://cdn.example/a.gif", false, 1L));
        repository.addThemes(new ThemesModel(5, "https://cdn.example/b.png", 0, R.drawable.ic_premium, "https://cdn.example/b.gif", false, 2L));
        // The inserts finish asynchronously, so they are awaited before any screen opens.
        ThemesScreens.awaitDatabase();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.favorites).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(FavoritesActivity.class.getName(), opened.getComponent().getClassName());
        FavoritesActivity screen = Robolectric.buildActivity(FavoritesActivity.class, opened).setup().get();
        // The screen loads its list from the database asynchronously, so the test waits again.
        ThemesScreens.awaitDatabase();
        RecyclerView list = screen.findViewById(R.id.rcv_favorites);
        FavoritesAdapter adapter = (FavoritesAdapter) list.getAdapter();
        assertEquals(2, adapter.getItemCount());

        // Rows are found by theme id because list order is not assumed.
        ThemesScreens.card(list, adapter.themes, indexOf(adapter, 1)).itemView.performClick();
        Intent editor = shadowOf(screen).getNextStartedActivity();
        assertEquals(EditFingerAnimActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(1, ((ThemesModel) editor.getSerializableExtra("object_anim")).id);

        ThemesScreens.card(list, adapter.themes, indexOf(adapter, 5)).itemView.performClick();
        // For the locked theme no activity is started; the watch dialog appears in its place and
        // is then closed.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNotNull(ThemesScreens.watchDialog());
        ThemesScreens.watchDialog().findViewById(R.id.btn_close).performClick();

        ThemeViewHolder favourite = (ThemeViewHolder) ThemesScreens.card(list, adapter.themes, indexOf(adapter, 1));
        favourite.favoritesIcon.performClick();
        // After unfavouriting, the adapter holds one row. refresh reloads the repository so the
        // stored favourites can be checked as well.
        ThemesScreens.awaitDatabase();
        assertEquals(1, adapter.getItemCount());
        repository.refresh();
        ThemesScreens.awaitDatabase();
        assertEquals(5, repository.getFavoriteThemes().getValue().get(0).id);
    }

    /**
     * Returns the adapter position of the theme with the given id, and fails the test if no theme
     * has that id.
     */
    private static int indexOf(FavoritesAdapter adapter, int id) {
        for (int i = 0; i < adapter.themes.size(); i++) {
            if (adapter.themes.get(i).id == id) {
                return i;
            }
        }
        throw new AssertionError("theme " + id + " is not listed");
    }
}
