/*
 * Starts MainActivity offline, switches to the animations tab and checks that its disconnected
 * layout replaces the list. After going online and tapping retry, the list returns. Going offline
 * again and reporting a network change brings the disconnected layout back.
 */
package base;

import android.view.View;

import com.fingerprint.animation.theme.app.lock.R;
import com.renmerio.MainActivity;
import com.renmerio.ui.animation.AnimationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import binding.FragmentAnimationBinding;
import testing.Host;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A tab shows its disconnected view offline; retry and the network coming back bring the list. */
@RunWith(RobolectricTestRunner.class)
public class OfflineViewTest {

    @Test
    public void disconnectedViewRetryAndNetworkChanges() {
        Host.offline();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.btNavigation.setSelectedItemId(R.id.tab_animations);
        shadowOf(getMainLooper()).idle();
        // The tab is looked up in fragment_container only after idling, once the navigation change
        // has committed it.
        AnimationFragment tab = (AnimationFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        FragmentAnimationBinding binding = tab.getBinding();
        assertEquals(View.VISIBLE, binding.layoutDisconect.getVisibility());
        assertEquals(View.GONE, binding.rcvAnimations.getVisibility());

        Host.online();
        binding.retry.performClick();
        // One second of looper time lets the retried load finish and the list show.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, binding.layoutDisconect.getVisibility());
        assertEquals(View.VISIBLE, binding.rcvAnimations.getVisibility());

        Host.offline();
        // The test expects the tab to react only once the network change is reported, not from
        // going offline alone.
        Host.networkChanged();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.layoutDisconect.getVisibility());
    }
}
