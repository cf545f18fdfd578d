/*
 * Shows RateDialogFragment on a bare AppCompatActivity and checks the rating flow. open builds the
 * host, shows the dialog and drains the looper so the binding is ready, and rated reads the rate
 * flag from share_prefs. Four stars set the amazing title, body and icon; rate-us then stores the
 * flag, opens the app's Play store page and dismisses the dialog. Two stars only dismiss it.
 */
package app.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fingerprint.animation.theme.app.lock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import binding.RateDialogBinding;

@RunWith(RobolectricTestRunner.class)
public class RateDialogFragmentTest {

    private AppCompatActivity activity;
    private RateDialogFragment dialog;

    private RateDialogBinding open() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dialog = new RateDialogFragment();
        dialog.show(activity.getSupportFragmentManager(), "rate");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.getBinding();
    }

    private boolean rated() {
        return activity.getSharedPreferences("share_prefs", 0).getBoolean("rate", false);
    }

    @Test
    public void starsAnimateAndFourStarsOpenTheStorePage() {
        RateDialogBinding binding = open();
        // The opening animation is staggered: after one second star5 is animating, and after two
        // the dialog image is visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNotNull(binding.star5.getAnimation());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(View.VISIBLE, binding.dialogImage.getVisibility());

        binding.star4.performClick();
        assertEquals(activity.getString(R.string.so_amazing), binding.title.getText().toString());
        assertEquals(activity.getString(R.string.body4), binding.body.getText().toString());
        // getCreatedFromResId tells which drawable resource the status icon was set from.
        assertEquals(R.drawable.status_icon4, shadowOf(binding.statusIcon.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, binding.rateUs.getVisibility());

        binding.rateUs.performClick();
        // Idling lets the dismissal complete before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rated());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void twoStarsOnlyClose() {
        RateDialogBinding binding = open();
        binding.star2.performClick();
        assertEquals(activity.getString(R.string.oh_no), binding.title.getText().toString());

        binding.rateUs.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // null means no activity was started at all, so no store page opened.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(dialog.isAdded());
    }
}
