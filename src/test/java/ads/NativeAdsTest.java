/*
 * Checks the native ads of the language screen and of the editor's opening dialog, for both
 * networks and for failed loads. openLanguage stores native_language_status and brings
 * LanguageActivity to resumed without draining the looper, so the loading state can be checked
 * before the answer arrives. With status 1 the NativeAdContainer trades its shimmer for the ad, or
 * hides itself entirely when nothing loads. With status 2 a MaxNativeAdView is put into its own
 * container. The editor cases reuse AdsTestSupport.openEditor and require the dialog to reach 100%
 * and show the success text whether or not an ad loaded.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.fingerprint.animation.theme.app.lock.R;
import com.google.android.gms.ads.StandInServer;
import com.renmerio.ui.language.LanguageActivity;

import app.ads.NativeAdContainer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The native ads of the language screen and of the editor's opening dialog. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {
    private Context app;
    private AdsTestSupport.AdjustRecorder adjust;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AdsTestSupport.reset(app);
        adjust = AdsTestSupport.AdjustRecorder.install();
    }

    @After
    public void tearDown() throws Exception {
        AdsTestSupport.reset(app);
        AdsTestSupport.AdjustRecorder.uninstall();
    }

    /** Opens the language screen; its ad request is sent but not yet answered. */
    private LanguageActivity openLanguage(int nativeLanguageStatus) {
        app.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE).edit()
                .putInt("native_language_status", nativeLanguageStatus).commit();
        // Nothing here idles the main looper, so the ad answer stays queued until a test calls
        // idle.
        return Robolectric.buildActivity(LanguageActivity.class).create().start().resume().get();
    }

    @Test
    public void admobNativeAdShimmersWhileLoadingThenShowsAndPays() {
        NativeAdContainer adView = openLanguage(1).getBinding().nativeAdMediumView;
        // Before the answer arrives only the shimmer is visible and the ad root is gone.
        assertEquals(View.VISIBLE, adView.getShimerView().getVisibility());
        assertEquals(View.GONE, adView.getRootAds().getVisibility());

        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, adView.getShimerView().getVisibility());
        assertEquals(View.VISIBLE, adView.getRootAds().getVisibility());
        // The title comes from the loaded ad, which shows the ad was bound into the container.
        assertEquals("Ad", adView.getTitleView().getText().toString());
        // With no def_position stored, the second unit is asked first; the shown ad pays under it.
        assertEquals(0.01, adjust.forUnit("YOUR_ADMOB_NATIVE_AD_UNIT_ID_2").getRevenue(), 1e-9);
    }

    @Test
    public void admobNativeAdIsHiddenWhenNoneLoads() {
        StandInServer.failLoads = true;
        NativeAdContainer adView = openLanguage(1).getBinding().nativeAdMediumView;
        shadowOf(Looper.getMainLooper()).idle();

        // On failure the whole container is gone, not only its shimmer.
        assertEquals(View.GONE, adView.getVisibility());
    }

    @Test
    public void maxNativeAdReplacesItsPlaceholder() {
        LanguageActivity language = openLanguage(2);
        shadowOf(Looper.getMainLooper()).idle();

        // The placeholder holds exactly one child, the MAX native view.
        assertEquals(1, language.getBinding().maxNativeAdMediumView.getChildCount());
        assertTrue(language.getBinding().maxNativeAdMediumView.getChildAt(0) instanceof MaxNativeAdView);
        assertEquals("applovin_max_sdk", adjust.forUnit("YOUR_MAX_NATIVE_AD_UNIT_ID").getSource());
    }

    /** The opening dialog has counted to the end. */
    private static void assertCompleted(Dialog dialog) {
        // Both the percentage and the button label are checked, so a dialog stuck before 100%
        // fails here.
        assertEquals("100%", ((TextView) dialog.findViewById(R.id.percent_text)).getText().toString());
        assertEquals(dialog.getContext().getString(R.string.download_success),
                ((TextView) dialog.findViewById(R.id.btn_set_now)).getText().toString());
    }

    @Test
    public void openingDialogShowsTheLoadedNativeAdOfEitherNetwork() {
        AdsTestSupport.openEditor(app, "native_view_anim_status", 1);
        Dialog admob = ShadowDialog.getLatestDialog();
        NativeAdContainer admobAd = admob.findViewById(R.id.native_ad_medium_view);
        assertEquals(View.VISIBLE, admobAd.getRootAds().getVisibility());
        assertEquals("Ad", admobAd.getTitleView().getText().toString());
        assertCompleted(admob);

        // Opening the editor a second time in the same test covers the MAX path, and
        // getLatestDialog then returns the newer dialog.
        AdsTestSupport.openEditor(app, "native_view_anim_status", 2);
        Dialog max = ShadowDialog.getLatestDialog();
        ViewGroup maxAd = max.findViewById(R.id.max_native_ad_medium_view);
        assertTrue(maxAd.getChildAt(0) instanceof MaxNativeAdView);
        assertCompleted(max);
    }

    @Test
    public void openingDialogCompletesWhenNoNativeAdLoads() {
        StandInServer.failLoads = true;
        // Both networks fail, so neither status can fill the dialog with an ad.
        AppLovinSdk.failLoads = true;
        AdsTestSupport.openEditor(app, "native_view_anim_status", 1);
        Dialog admob = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, admob.findViewById(R.id.native_ad_medium_view).getVisibility());
        assertCompleted(admob);

        AdsTestSupport.openEditor(app, "native_view_anim_status", 2);
        assertCompleted(ShadowDialog.getLatestDialog());
    }
}
