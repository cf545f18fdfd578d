/*
 * Starts IntroActivity with Adjust recorded. After draining the main looper it checks that the
 * banner slot holds exactly one AdManagerAdView and that an AdMob revenue of 0.01 USD reached
 * Adjust under the unit the intro asks for first. Set-up and tear-down reset the shared ad state
 * and swap the recorder in and out.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.adjust.sdk.AdjustAdRevenue;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.renmerio.ui.intro.IntroActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {
    private AdsTestSupport.AdjustRecorder adjust;

    @Before
    public void setUp() throws Exception {
        AdsTestSupport.reset(RuntimeEnvironment.getApplication());
        adjust = AdsTestSupport.AdjustRecorder.install();
    }

    @After
    public void tearDown() throws Exception {
        AdsTestSupport.reset(RuntimeEnvironment.getApplication());
        AdsTestSupport.AdjustRecorder.uninstall();
    }

    @Test
    public void introPlacesAnAdaptiveBannerAndReportsItsRevenue() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Idling lets the banner request be answered and its paid event fire before the checks
        // run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, intro.getBinding().bannerAds.getChildCount());
        assertTrue(intro.getBinding().bannerAds.getChildAt(0) instanceof AdManagerAdView);
        // With no def_position stored, the second unit is asked first.
        AdjustAdRevenue revenue = adjust.forUnit("ca-app-pub-0000000000000000/2222222222");
        assertEquals("admob_sdk", revenue.getSource());
        assertEquals(0.01, revenue.getRevenue(), 1e-9);
        assertEquals("USD", revenue.getCurrency());
    }
}
