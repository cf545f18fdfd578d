package com.renmerio.ui.themes;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import testing.Host;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fingerprint.animation.theme.app.lock.R;
import com.renmerio.MainActivity;
import com.renmerio.database.ThemesDatabase;
import com.renmerio.utils.AppUtils;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the themes tests share: a device online, the lock lists the tab is given, and the themes tab
 * as the main screen shows it.
 */
public final class ThemesScreens {
    private ThemesScreens() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** An online device with a fresh database, and the lock lists: 0-2 free, 3-4 one ad, 5-6 two ads. */
    public static void prepare() {
        // Cleared so each test builds its database on the current application.
        ThemesDatabase.INSTANCE = null;
        Host.online();
        // The lock marks and the dialog follow these lists, so tests rely on these ids.
        AppUtils.saveIds(app(), Arrays.asList(0, 1, 2), "list_theme_vip");
        AppUtils.saveIds(app(), Arrays.asList(3, 4), "list_theme_one_ads");
        AppUtils.saveIds(app(), Arrays.asList(5, 6), "list_theme_two_ads");
    }

    /** Starts the main screen and returns its themes tab once the tab has its themes. */
    public static ThemesFragment startThemesTab() throws InterruptedException {
        // Fails if the main screen shows no themes tab after its database work.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitDatabase();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ThemesFragment) {
                return (ThemesFragment) fragment;
            }
        }
        throw new AssertionError("the main screen shows no themes tab");
    }

    /** Lets queued database work finish, then the main looper run what it posted. */
    public static void awaitDatabase() throws InterruptedException {
        // Room's transaction executor runs tasks one at a time, so the count-down runs only after
        // work queued before it; waits at most 10 s.
        CountDownLatch done = new CountDownLatch(1);
        ThemesDatabase.Companion.getInstance(app()).getTransactionExecutor().execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        idle();
    }

    /** Images load off the main thread: lets the main looper run until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 passes of 10 ms sleep and 100 ms looper time, about 2 s of real time.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The card at a position, scrolled into view once its image has loaded from the content server stand-in. */
    public static RecyclerView.ViewHolder card(RecyclerView list, List<?> items, int position) throws InterruptedException {
        // Scrolling lays out the card; items must hold ThemesModel, and the card waits until its
        // image has downloaded.
        list.scrollToPosition(position);
        idle();
        waitFor(() -> ((com.renmerio.model.ThemesModel) items.get(position)).isDownloaded);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("card " + position + " is on screen", holder != null);
        return holder;
    }

    /** The watch-video dialog on screen, if any. */
    public static Dialog watchDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Newest first, since the shown-dialog list also keeps ones shown earlier; only a showing
        // dialog with the watch button counts.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && dialog.findViewById(R.id.btn_watch_video) != null) {
                return dialog;
            }
        }
        return null;
    }
}
