/*
 * Exercises the editor that places an animation over a wallpaper. It covers moving and scaling the
 * animation with seek bars and buttons, previewing, and saving to history. It also covers
 * replacing the background with a cropped gallery photo and setting the result as the live
 * wallpaper through the system chooser. setUp resets shared static state, writes a blue PNG
 * wallpaper and the red test GIF, and each test opens the editor with both paths as extras. Saved
 * rows are read back through a new DatabaseRepository. WallpaperManager is replaced by the
 * recording shadow so that clears can be counted.
 */
package com.renmerio.ui.editwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import testing.Host;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fingerprint.animation.theme.app.lock.R;
import com.karumi.dexter.DexterActivity;
import com.melrovik.libads.InterstitialSingleReqAdManager;
import com.renmerio.MainActivity;
import com.renmerio.database.ThemesDatabase;
import com.renmerio.model.HistoryThemesModel;
import com.renmerio.model.ThemesModel;
import com.renmerio.testing.WallpaperManagerShadow;
import com.renmerio.ui.themes.ThemesFragment;
import com.renmerio.ui.themes.ThemesScreens;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import dao.DatabaseRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = WallpaperManagerShadow.class)
public class EditFingerAnimActivityTest {
    /**
     * Recreated by setUp for each test and sent to the editor as the select_wallpaper and
     * animation extras.
     */
    private Application app;
    private File wallpaper;
    private File animation;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        // Dropping the database singleton makes the next repository open a database for this
        // test's application instead of one left from an earlier test.
        ThemesDatabase.INSTANCE = null;
        // Static state outlives a test: no ad is on screen and no crop is held when the editor opens.
        InterstitialSingleReqAdManager.isShowingAd = false;
        EditFingerAnimActivity.Companion.setCropPath("");
        Host.online();
        // 90 x 160 gives the wallpaper a 9:16 portrait shape.
        wallpaper = image("wallpaper.png", 90, 160, Color.BLUE);
        animation = new File(app.getFilesDir(), "animation.gif");
        try (FileOutputStream out = new FileOutputStream(animation)) {
            out.write(GIFWallpaperServiceTest.RED_GIF);
        }
    }

    @Test
    public void editorShowsChoiceMovesScalesAndSavesToHistory() throws InterruptedException {
        EditFingerAnimActivity editor = openFromCounterpartScreen();
        TextView done = ShadowDialog.getLatestDialog().findViewById(R.id.btn_set_now);
        // The dialog shown on opening reports progress. Its button text turns to download_success
        // when loading ends, and only then are both images expected on screen.
        ThemesScreens.waitFor(() -> editor.getString(R.string.download_success).contentEquals(done.getText()));
        ThemesScreens.waitFor(() -> editor.binding.imgBg.getDrawable() != null && editor.binding.animFinger.getDrawable() != null);

        SeekBar side = editor.binding.seekbarHoriz;
        // Calling the listener directly with fromUser true acts as a user drag; progress 20
        // becomes a horizontal bias of 0.2.
        shadowOf(side).getOnSeekBarChangeListener().onProgressChanged(side, 20, true);
        // The viewUp button leaves the vertical bias at 0.4, which is saved below as marginVer 60.
        editor.binding.viewUp.performClick();
        SeekBar size = editor.binding.seekbarScaleFinger;
        // Size progress 60 makes the animation 60 % of the constraint height.
        shadowOf(size).getOnSeekBarChangeListener().onProgressChanged(size, 60, true);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) editor.binding.animFinger.getLayoutParams();
        assertEquals(0.2f, params.horizontalBias, 0.001f);
        assertEquals(0.4f, params.verticalBias, 0.001f);
        assertEquals(0.6f, params.matchConstraintPercentHeight, 0.001f);

        // Preview shows the full-screen viewDialog, and tapping the background hides it again.
        editor.binding.preview.performClick();
        assertEquals(View.VISIBLE, editor.binding.viewDialog.getVisibility());
        editor.binding.imgBg.performClick();
        assertEquals(View.GONE, editor.binding.viewDialog.getVisibility());

        // saveContinue stores the wallpaper path, the animation path and the three slider values
        // as a history row, then closes the editor.
        editor.binding.saveContinue.performClick();
        assertTrue(editor.isFinishing());
        HistoryThemesModel saved = history().get(0);
        assertEquals(wallpaper.getAbsolutePath(), saved.imgDetail);
        assertEquals(animation.getAbsolutePath(), saved.anim);
        assertEquals(60, saved.marginVer);
        assertEquals(20, saved.marginHor);
        assertEquals(60, saved.sizeAnim);

        // Back goes through the interstitial of inter_back_status before it leaves.
        MainActivity.currentTimeClick = 0L;
        EditFingerAnimActivity again = openFromCounterpartScreen();
        again.onBackPressed();
        // The editor does not finish on the back press itself; it finishes later, and waitFor
        // polls until it has.
        assertFalse(again.isFinishing());
        ThemesScreens.waitFor(again::isFinishing);
    }

    @Test
    public void ownPhotoFromGalleryIsCroppedToTheScreenAndShown() throws IOException, InterruptedException {
        EditFingerAnimActivity editor = openFromCounterpartScreen();
        // The media permission is granted up front so the permission request passes without a
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        // Changing the background is unlocked by a rewarded video, then offers camera or gallery.
        editor.binding.changeBg.performClick();
        // After the watch-video button, the test waits until a dialog offering a gallery entry is
        // showing.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_watch_video).performClick();
        ThemesScreens.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.gallery) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        // The gallery click starts DexterActivity; building it from that intent lets the
        // permission check complete, after which the editor starts its pick intent.
        Robolectric.buildActivity(DexterActivity.class, shadowOf(editor).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A 200 x 100 landscape photo is wider than a portrait screen, so the crop has to trim its
        // width.
        File photo = image("photo.png", 200, 100, Color.GREEN);
        // Robolectric gives the pick intent a component once it is recorded, so receiveResult cannot
        // match it; the gallery's answer is delivered directly.
        editor.onActivityResult(pick.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The picked photo is sent on to UcropperActivity for a result.
        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(UcropperActivity.class.getName(), crop.intent.getComponent().getClassName());
        UcropperActivity cropper = Robolectric.buildActivity(UcropperActivity.class, crop.intent).setup().get();
        // Setting up the cropper runs it to completion with result code 101 and a result intent,
        // both handed back to the editor.
        assertEquals(101, shadowOf(cropper).getResultCode());
        shadowOf(editor).receiveResult(crop.intent, 101, shadowOf(cropper).getResultIntent());

        String cropPath = EditFingerAnimActivity.Companion.getCropPath();
        Bitmap cropped;
        try (FileInputStream in = new FileInputStream(cropPath)) {
            cropped = BitmapFactory.decodeStream(in);
        }
        // Screen width divided by height, for example 0.5625 on a 9:16 display. The crop keeps the
        // full 100 px height and cuts the width to 100 times that ratio, which is 56 px in that
        // case.
        float screen = (float) app.getResources().getDisplayMetrics().widthPixels / app.getResources().getDisplayMetrics().heightPixels;
        assertEquals(100, cropped.getHeight());
        assertEquals((int) (100 * screen), cropped.getWidth());
        // The cropped photo then becomes the editor's background.
        ThemesScreens.waitFor(() -> editor.binding.imgBg.getDrawable() != null);
    }

    @Test
    public void setNowStoresTheValuesOpensTheChooserForTheServiceAndSavesOnSuccess() throws InterruptedException {
        EditFingerAnimActivity editor = openFromCounterpartScreen();
        // setNow opens a dialog whose button becomes visible only after its preparation has
        // finished.
        editor.binding.setNow.performClick();
        Dialog setNow = ShadowDialog.getLatestDialog();
        View button = setNow.findViewById(R.id.btn_set_now);
        ThemesScreens.waitFor(() -> button.getVisibility() == View.VISIBLE);
        button.performClick();

        // The chooser is started after background work, so the test polls for it.
        ThemesScreens.waitFor(() -> shadowOf(editor).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult chooser = shadowOf(editor).getNextStartedActivityForResult();
        // The chooser names GIFWallpaperService as the live wallpaper to preview.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.intent.getAction());
        assertEquals(new ComponentName(editor, GIFWallpaperService.class),
                chooser.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // By default the animation is 40 % of the height, centred: its bottom is 30 % above the bottom.
        assertEquals(30.0, EditFingerAnimActivity.Companion.getFingerScale(), 1.0);
        // GIFWallpaperService reads these same keys. The bottom offset, the scale and the
        // animation path must match what the editor computed, each stored as a string.
        SharedPreferences saved = editor.getSharedPreferences("com.example.phonecharginganimation", Context.MODE_PRIVATE);
        assertEquals(String.valueOf(EditFingerAnimActivity.Companion.getFingerScale()), saved.getString("bottomPercentSetWallpaper", null));
        assertEquals(String.valueOf(EditFingerAnimActivity.Companion.getAnimScale()), saved.getString("scalePercentSetWallpaper", null));
        assertEquals(animation.getAbsolutePath(), saved.getString("animationSetWallpaper", null));
        // Setting the wallpaper also clears the current one exactly once, as recorded by
        // WallpaperManagerShadow.
        ThemesScreens.waitFor(() -> WallpaperManagerShadow.clears.size() == 1);

        // The history row is saved and the editor finishes only after the chooser answers
        // RESULT_OK.
        shadowOf(editor).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        assertTrue(editor.isFinishing());
        assertEquals(wallpaper.getAbsolutePath(), history().get(0).imgDetail);
        assertEquals(animation.getAbsolutePath(), history().get(0).anim);
    }

    @Test
    public void eachThemeSavedFromTheThemesTabGetsItsOwnRowWithItsWallpaper() throws Exception {
        // A photo cropped in an earlier editing is still held.
        EditFingerAnimActivity.Companion.setCropPath(image("photo.png", 20, 40, Color.GREEN).getAbsolutePath());
        ThemesScreens.prepare();
        ThemesFragment tab = ThemesScreens.startThemesTab();
        List<ThemesModel> themes = tab.getAdapter().items;
        // Themes 0 and 2 are opened in turn. Each click starts the editor, and its setCustomsBg
        // button saves that theme.
        for (int theme : new int[]{0, 2}) {
            ThemesScreens.card(tab.getBinding().rcvThemes, themes, theme).itemView.performClick();
            Intent opened = shadowOf(tab.requireActivity()).getNextStartedActivity();
            Robolectric.buildActivity(EditFingerAnimActivity.class, opened).setup().get().binding.setCustomsBg.performClick();
        }

        List<HistoryThemesModel> rows = history();
        // Saving two different themes gives two rows, not one overwritten row.
        assertEquals(2, rows.size());
        for (int row = 0; row < 2; row++) {
            // Row 0 matches theme 0 and row 1 matches theme 2. Table order is not assumed, so each
            // theme is searched for among all rows.
            ThemesModel theme = themes.get(row * 2);
            assertTrue(rows.stream().anyMatch(saved -> saved.imgDetail.equals(theme.imgDetail) && saved.anim.equals(theme.anim)));
        }
    }

    /**
     * Sets MainActivity.currentFragment to the wallpaper tab's name, as if the editor were opened
     * from there. It then starts the editor with both file paths and idles the looper so its
     * posted start-up work runs.
     */
    private EditFingerAnimActivity openFromCounterpartScreen() {
        MainActivity.currentFragment = "wall_paper_fragment";
        Intent intent = new Intent(app, EditFingerAnimActivity.class)
                .putExtra("select_wallpaper", wallpaper.getAbsolutePath())
                .putExtra("animation", animation.getAbsolutePath());
        EditFingerAnimActivity editor = Robolectric.buildActivity(EditFingerAnimActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    /**
     * Reads every history row through a new repository. loadHistory fills the list asynchronously,
     * so the value is polled until it is set. If the table is empty, an empty list comes back and
     * a caller's get(0) fails.
     */
    private List<HistoryThemesModel> history() throws InterruptedException {
        DatabaseRepository repository = new DatabaseRepository(app);
        repository.loadHistory();
        ThemesScreens.waitFor(() -> repository.getHistoryList().getValue() != null);
        return repository.getHistoryList().getValue();
    }

    /**
     * Writes a solid-colour PNG of the given size into the files directory, overwriting any file
     * of that name, and returns the file.
     */
    private File image(String name, int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
