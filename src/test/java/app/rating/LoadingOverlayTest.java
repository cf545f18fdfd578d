/*
 * Follows the intro's last-page next click, with the AdMob intro interstitial enabled, one
 * main-looper task at a time until a fragment tagged loading_dialog appears. That fragment must be
 * a LoadingDialogFragment whose dialog is showing. Once the looper is drained, the fragment must
 * be gone and MainActivity started. The test goes online and sets the start count to 2 itself,
 * since it has no set-up method.
 */
package app.rating;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.renmerio.MainActivity;
import com.renmerio.ui.intro.IntroActivity;
import com.renmerio.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Host;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The intro's interstitial puts the loading overlay up while the ad loads and takes it down after. */
@RunWith(RobolectricTestRunner.class)
public class LoadingOverlayTest {

    @Test
    public void overlayShowsWhileTheAdLoadsAndGoesAfter() {
        Host.online();
        SplashActivity.Companion.setStartCount(2);
        RuntimeEnvironment.getApplication().getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE).edit()
                .putInt("inter_intro_start_status", 1).commit();
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        intro.binding.viewPager.setCurrentItem(2);
        intro.binding.next.performClick();

        Fragment overlay = null;
        // Stepping one task at a time catches the overlay before the ad finishes and removes it.
        // The cap of 50 tasks ends the loop with overlay null, and the check below then fails.
        for (int task = 0; overlay == null && task < 50; task++) {
            shadowOf(getMainLooper()).runOneTask();
            overlay = intro.getSupportFragmentManager().findFragmentByTag("loading_dialog");
        }
        assertTrue(overlay instanceof LoadingDialogFragment);
        assertTrue(((LoadingDialogFragment) overlay).getDialog().isShowing());

        shadowOf(getMainLooper()).idle();
        assertNull(intro.getSupportFragmentManager().findFragmentByTag("loading_dialog"));
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }
}
