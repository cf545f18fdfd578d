package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import testing.Host;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): starts the launcher activity as the launcher does, lets the main
 * looper run through its delays, follows each activity that is started and prints each screen
 * reached, for a first and a later launch. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Host.online();
        // Both launches run in the same application, so the later one sees what the first stored.
        launch("first launch");
        launch("later launch");
    }

    private void launch(String label) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("== " + label);
        // At most 10 screens, so activities that keep starting one another still end the walk.
        for (int screens = 0; intent != null && screens < 10; screens++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Robolectric.buildActivity(type, intent).setup();
            System.out.println("screen: " + type.getSimpleName());
            // Cleared so the wait below finds only an activity started by this screen.
            intent = null;
            // Up to 30 seconds of looper time per screen; a screen that starts nothing in that
            // time ends the walk.
            for (int second = 0; intent == null && second < 30; second++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
    }
}
