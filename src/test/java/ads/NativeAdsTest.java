package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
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

/** The native ad of the language screen. */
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
        return Robolectric.buildActivity(LanguageActivity.class).create().start().resume().get();
    }

    @Test
    public void admobNativeAdShimmersWhileLoadingThenShowsAndPays() {
        NativeAdContainer adView = openLanguage(1).getBinding().nativeAdMediumView;
        assertEquals(View.VISIBLE, adView.getShimerView().getVisibility());
        assertEquals(View.GONE, adView.getRootAds().getVisibility());

        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, adView.getShimerView().getVisibility());
        assertEquals(View.VISIBLE, adView.getRootAds().getVisibility());
        assertEquals("Ad", adView.getTitleView().getText().toString());
        // With no def_position stored, the second unit is asked first; the shown ad pays under it.
        assertEquals(0.01, adjust.forUnit("YOUR_ADMOB_NATIVE_AD_UNIT_ID_2").getRevenue(), 1e-9);
    }

    @Test
    public void admobNativeAdIsHiddenWhenNoneLoads() {
        StandInServer.failLoads = true;
        NativeAdContainer adView = openLanguage(1).getBinding().nativeAdMediumView;
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, adView.getVisibility());
    }

    @Test
    public void maxNativeAdReplacesItsPlaceholder() {
        LanguageActivity language = openLanguage(2);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, language.getBinding().maxNativeAdMediumView.getChildCount());
        assertTrue(language.getBinding().maxNativeAdMediumView.getChildAt(0) instanceof MaxNativeAdView);
        assertEquals("applovin_max_sdk", adjust.forUnit("YOUR_MAX_NATIVE_AD_UNIT_ID").getSource());
    }
}
