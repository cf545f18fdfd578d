/*
 * Checks that a favourite theme and a history entry saved through one DatabaseRepository are read
 * back by a second one, and that both are gone after they are deleted. Each phase queues its
 * database work first, then calls awaitDatabase before reading the LiveData values. Clearing
 * ThemesDatabase.INSTANCE first makes getInstance open a database for this test's application.
 */
package dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.renmerio.database.ThemesDatabase;
import com.renmerio.model.HistoryThemesModel;
import com.renmerio.model.ThemesModel;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseRepositoryTest {

    @Test
    public void savedFavouriteAndHistoryComeBackAndDeletedOnesAreGone() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Open the database in this test's own app files, not one left open by an earlier test.
        ThemesDatabase.INSTANCE = null;

        DatabaseRepository repository = new DatabaseRepository(context);
        ThemesModel theme = new ThemesModel(7, "theme_7.webp", 0, 0, "anim_7.json", false, 1000L);
        HistoryThemesModel history = new HistoryThemesModel("crop.png", 0, "anim_7.json", false, 2000L, 50, 20, 40);
        repository.addThemes(theme);
        repository.insert(history);

        // A second instance shows that the rows come from the database and not from the first
        // repository's memory.
        DatabaseRepository fresh = new DatabaseRepository(context);
        fresh.refresh();
        fresh.loadHistory();
        awaitDatabase(context);
        assertEquals(Collections.singletonList(theme), fresh.getFavoriteThemes().getValue());
        assertEquals(1, fresh.getHistoryList().getValue().size());
        HistoryThemesModel saved = fresh.getHistoryList().getValue().get(0);
        assertEquals(history, saved);
        assertNotNull(saved.downloadId);

        // The deletes are queued before refresh and loadHistory, so the reads see the rows already
        // removed.
        fresh.deleteThemes(theme);
        fresh.deleteHistory(saved);
        fresh.refresh();
        fresh.loadHistory();
        awaitDatabase(context);
        assertTrue(fresh.getFavoriteThemes().getValue().isEmpty());
        assertTrue(fresh.getHistoryList().getValue().isEmpty());
    }

    // The repository's work runs in order on the database's serial executor; once a task queued
    // after it has run, the results posted to the LiveData wait on the main looper.
    private static void awaitDatabase(Context context) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // This task runs only after all the work queued before it, so by the time the latch opens
        // the writes and reads have finished.
        ThemesDatabase.Companion.getInstance(context).getTransactionExecutor().execute(done::countDown);
        // If the executor does not reach the task within 10 seconds, the test fails instead of
        // hanging.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
