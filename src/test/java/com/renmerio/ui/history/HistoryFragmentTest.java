/*
 * Tests the history tab inside the main screen, starting with an empty view when nothing is saved
 * and two rows after entries are inserted and the activity resumes. It then checks that a row
 * reopens in the editor with its wallpaper and animation. Selection mode is started by a long
 * click and left by back, and every selected row is deleted through the confirmation dialog. A
 * second test checks that leaving the tab removes the fragment's observer on the history list.
 * Asynchronous work is awaited with waitUntil.
 */
package com.renmerio.ui.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import testing.Host;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fingerprint.animation.theme.app.lock.R;
import com.renmerio.MainActivity;
import com.renmerio.database.ThemesDatabase;
import com.renmerio.model.HistoryThemesModel;
import com.renmerio.ui.dialog.DialogDelete;
import com.renmerio.ui.editwallpapers.EditFingerAnimActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.picker.HistoryViewHolder;
import binding.FragmentHistoryBinding;
import dao.DatabaseRepository;

@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {

    @Before
    public void freshDatabaseAndOnline() {
        // The database and Glide singletons would otherwise outlive the application of an earlier test.
        ThemesDatabase.INSTANCE = null;
        Glide.tearDown();
        Host.online();
    }

    /**
     * Polls up to 500 times. Each pass runs 20 ms of main-looper time and sleeps 10 ms so
     * background threads can progress, which is about 5 s of real sleep at most. The final assert
     * makes a timeout fail as a plain check failure.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Returns the holder at that adapter position, or null when the position is not laid out.
     */
    private static HistoryViewHolder row(FragmentHistoryBinding binding, int position) {
        return (HistoryViewHolder) binding.rcvHistory.findViewHolderForAdapterPosition(position);
    }

    /**
     * A row counts as loaded once its detail image has a drawable.
     */
    private static boolean loaded(FragmentHistoryBinding binding, int position) {
        RecyclerView.ViewHolder holder = binding.rcvHistory.findViewHolderForAdapterPosition(position);
        return holder != null && ((HistoryViewHolder) holder).detailIcon.getDrawable() != null;
    }

    @Test
    public void savedRowsShowReopenAndDeleteBySelection() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.getBinding().btNavigation.setSelectedItemId(R.id.tab_history);
        shadowOf(Looper.getMainLooper()).idle();
        HistoryFragment fragment = (HistoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        FragmentHistoryBinding binding = fragment.getBinding();
        // With a fresh database the tab shows its empty view first.
        waitUntil(() -> binding.viewEmpty.getVisibility() == View.VISIBLE);

        File picture = new File(activity.getCacheDir(), "wallpaper.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A blank 16 x 16 PNG gives both rows a real image file to load.
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        DatabaseRepository repository = new DatabaseRepository(activity);
        // The two rows differ only in their animation name and in the long value, 1 and 2.
        repository.insert(new HistoryThemesModel(picture.getPath(), R.drawable.ic_download, "first.gif", false, 1L, 30, 20, 50));
        repository.insert(new HistoryThemesModel(picture.getPath(), R.drawable.ic_download, "second.gif", false, 2L, 30, 20, 50));
        // The rows are inserted after the tab has loaded; pausing and resuming the activity is
        // what gets them shown.
        controller.pause().resume();
        waitUntil(() -> loaded(binding, 0) && loaded(binding, 1));
        assertEquals(View.GONE, binding.viewEmpty.getVisibility());

        row(binding, 0).itemView.performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditFingerAnimActivity.class.getName(), editor.getComponent().getClassName());
        // The row's own model is passed as the object_anim extra.
        assertEquals(fragment.getHistoryAdapter().items.get(0), editor.getSerializableExtra("object_anim"));
        assertEquals("history_fragment", MainActivity.currentFragment);
        Robolectric.buildActivity(EditFingerAnimActivity.class, editor).setup();
        // Starting the editor from that intent sets its static wallpaper path and animation from
        // the history row.
        assertEquals(picture.getPath(), EditFingerAnimActivity.Companion.getWallPaperPath());
        assertEquals(((HistoryThemesModel) fragment.getHistoryAdapter().items.get(0)).anim, EditFingerAnimActivity.Companion.getAnimation());

        // A long click starts selection mode. Checkboxes appear with only the pressed row ticked,
        // and the toolbar and bottom navigation are hidden.
        row(binding, 0).itemView.performLongClick();
        waitUntil(() -> row(binding, 0).checkBox.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.getBinding().toolbar.getVisibility());
        assertEquals(View.GONE, activity.getBinding().btNavigation.getVisibility());
        assertTrue(row(binding, 0).checkBox.isChecked());
        assertFalse(row(binding, 1).checkBox.isChecked());

        // Back leaves selection mode without leaving the screen, and the toolbar comes back.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitUntil(() -> row(binding, 0).checkBox.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.getBinding().toolbar.getVisibility());

        row(binding, 1).itemView.performLongClick();
        // checkAll ticks every row, so the delete below targets both rows.
        binding.checkAll.performClick();
        waitUntil(() -> row(binding, 0).checkBox.isChecked() && row(binding, 1).checkBox.isChecked());
        binding.delete.performClick();
        // The delete dialog is a fragment, so idling commits it before the tag lookup.
        shadowOf(Looper.getMainLooper()).idle();
        DialogDelete ask = (DialogDelete) activity.getSupportFragmentManager().findFragmentByTag("delete_dialog");
        // Confirming in the dialog removes both rows, and the tab falls back to its empty view.
        ask.binding.datele.performClick();
        waitUntil(() -> binding.viewEmpty.getVisibility() == View.VISIBLE);

        // A separate repository reads the table itself, confirming the rows are gone from the
        // database and not only from the list.
        DatabaseRepository reader = new DatabaseRepository(activity);
        reader.loadHistory();
        waitUntil(() -> reader.getHistoryList().getValue() != null);
        List<HistoryThemesModel> left = reader.getHistoryList().getValue();
        assertTrue(left.isEmpty());
    }

    @Test
    public void leavingTheTabDropsItsObserverAndAPendingRetry() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getBinding().btNavigation.setSelectedItemId(R.id.tab_history);
        shadowOf(Looper.getMainLooper()).idle();
        HistoryFragment fragment = (HistoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Pressing retry leaves a retry pending at the moment the tab is switched away.
        fragment.getBinding().retry.performClick();
        activity.getBinding().btNavigation.setSelectedItemId(R.id.tab_themes);
        // 300 ms of looper time runs the tab switch and lets any delayed retry come due before the
        // observer check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Once the tab is left, the history LiveData must have no observers left.
        assertFalse(fragment.getThemesRepository().getHistoryList().hasObservers());
    }
}
