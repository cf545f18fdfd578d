/*
 * Shows TurnOffDialogFragment on a plain AppCompatActivity and taps turn-off. It then expects the
 * dialog closed, a toast whose custom view reads the turn_off_wallpaper text, and exactly one
 * WallpaperManager clear carrying both the system and lock flags, as recorded by
 * WallpaperManagerShadow.
 */
package app.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fingerprint.animation.theme.app.lock.R;
import com.renmerio.testing.WallpaperManagerShadow;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperManagerShadow.class)
public class TurnOffDialogFragmentTest {

    @Test
    public void turnOffClearsHomeAndLockWallpaperAndSaysSo() {
        // The main screen's settings entry shows this dialog; any activity can host it.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup creates the activity, because a theme applied after the
        // views are inflated no longer changes them.
        host.get().setTheme(R.style.Theme_App);
        AppCompatActivity activity = host.setup().get();
        TurnOffDialogFragment dialog = new TurnOffDialogFragment();
        dialog.show(activity.getSupportFragmentManager(), "turn_off");
        shadowOf(Looper.getMainLooper()).idle();

        dialog.binding.turnOff.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // getDialog may be null after dismissal, so either a null dialog or a hidden one passes.
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
        TextView toastText = ShadowToast.getLatestToast().getView().findViewById(R.id.body);
        assertEquals(activity.getString(R.string.turn_off_wallpaper), toastText.getText().toString());
        // A single clear with FLAG_SYSTEM | FLAG_LOCK is required; two separate clears would give
        // a list of two entries and fail.
        assertEquals(Collections.singletonList(WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK),
                WallpaperManagerShadow.clears);
    }
}
