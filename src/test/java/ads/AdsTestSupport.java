/*
 * Gives the ad tests a common starting point and a way to see what revenue was reported. reset
 * clears the static flags held by the ad managers, the SDK classes and the consent singleton, then
 * puts the host online. openEditor stores one ad setting in the AdsConfigUtils preferences before
 * it launches the editor on a fixed wallpaper and animation. AdjustRecorder is written by
 * reflection into Adjust's private static defaultInstance, so revenue tracked through that
 * instance lands in its list, where tests look it up by ad unit. Tests install it in set-up and
 * uninstall it in tear-down.
 */
package ads;


import testing.Host;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustInstance;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.StandInServer;
import com.google.android.ump.UserMessagingPlatform;
import com.melrovik.libads.AppOpenAdManager;
import com.melrovik.libads.AppOpenAdSplashManager;
import com.melrovik.libads.InterstitialSingleReqAdManager;
import com.renmerio.MainActivity;
import com.renmerio.ui.editwallpapers.EditFingerAnimActivity;


import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.consent.ConsentManager;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** Shared set-up of the ad tests: a fresh ad state, a device online, and what reaches Adjust. */
final class AdsTestSupport {
    private AdsTestSupport() {
    }

    /** Static ad state outlives a test in the same sandbox; each test starts from none, online. */
    static void reset(Context context) {
        StandInServer.failLoads = false;
        AppLovinSdk.failLoads = false;
        UserMessagingPlatform.consentFormRequired = false;
        InterstitialSingleReqAdManager.isShowingAd = false;
        AppOpenAdManager.isShowing = false;
        AppOpenAdManager.isPreloading = false;
        AppOpenAdSplashManager.isAdShown = false;
        ConsentManager.instance = null;

        Host.online();
    }

    /** Opens the editor on a wallpaper and an animation of the content server, with one ad setting. */
    static EditFingerAnimActivity openEditor(Context context, String setting, int status) {
        // commit writes the setting synchronously, so the editor can read it when it is created.
        // The tests pass 1 for AdMob units and 2 for MAX units.
        context.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE).edit().putInt(setting, status).commit();
        MainActivity.currentFragment = "wall_paper_fragment";
        Intent intent = new Intent(context, EditFingerAnimActivity.class)
                .putExtra("select_wallpaper", "https://cdn.example/animation-themes/wallpaper/Frame 7-min.png")
                .putExtra("animation", "https://cdn.example/animation-themes/animation/1-min.gif");
        EditFingerAnimActivity editor = Robolectric.buildActivity(EditFingerAnimActivity.class, intent).setup().get();
        // Two seconds of main-looper time run the editor's delayed work. NativeAdsTest expects the
        // opening dialog to have reached 100% by the time this returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return editor;
    }

    /** Records every ad revenue handed to Adjust, in place of Adjust's own instance. */
    static final class AdjustRecorder extends AdjustInstance {
        /**
         * Holds the revenues in the order they were tracked. Tests check its size to count how
         * many ads paid.
         */
        final List<AdjustAdRevenue> revenues = new ArrayList<>();

        @Override
        public void trackAdRevenue(AdjustAdRevenue adjustAdRevenue) {
            revenues.add(adjustAdRevenue);
        }

        static AdjustRecorder install() throws Exception {
            AdjustRecorder recorder = new AdjustRecorder();
            // Every later Adjust revenue call in the test goes to this recorder until uninstall
            // puts null back.
            setDefaultInstance(recorder);
            return recorder;
        }

        static void uninstall() throws Exception {
            setDefaultInstance(null);
        }

        /**
         * The field is static, so set is given a null target object, and setAccessible is needed
         * because the field is private.
         */
        private static void setDefaultInstance(AdjustInstance instance) throws Exception {
            Field field = Adjust.class.getDeclaredField("defaultInstance");
            field.setAccessible(true);
            field.set(null, instance);
        }

        /**
         * Returns the first revenue whose unit matches exactly. A miss fails with the number of
         * revenues seen, for example "no revenue for OpenAds in 0 reported".
         */
        AdjustAdRevenue forUnit(String adUnit) {
            for (AdjustAdRevenue revenue : revenues) {
                if (adUnit.equals(revenue.getAdRevenueUnit())) {
                    return revenue;
                }
            }
            throw new AssertionError("no revenue for " + adUnit + " in " + revenues.size() + " reported");
        }
    }
}
