/*
 * Loads an anchored adaptive banner from Google Mobile Ads for a caller's container. loadBanner
 * returns early unless both checks on the activity pass. It then reads def_position from the
 * AdsConfigUtils preferences and calls requestBanner with one of the two ad unit ids, passing a
 * failure continuation built from this manager and the container. requestBanner creates a fresh
 * AdManagerAdView, sizes it to the screen width, attaches a listener holding the container and
 * both callbacks, and starts the load.
 */
package com.melrovik.libads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.internal.i_2;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import adrevenue.AdPaidEventListener;
import app.ads.BannerAdListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AdaptiveBannerManager {
    public final Activity activity;
    public AdManagerAdView adView;
    public final String primaryAdUnitId;
    public final String fallbackAdUnitId;
    public final boolean isCollapsible;

    public AdaptiveBannerManager(Activity activity, String primaryAdUnitId, String fallbackAdUnitId) {
        Intrinsics.checkNotNullParameter(activity, "context");
        this.activity = activity;
        isCollapsible = false;
        this.primaryAdUnitId = primaryAdUnitId;
        this.fallbackAdUnitId = fallbackAdUnitId;
    }

    public final void loadBanner(FrameLayout container) {
        Activity context = activity;
        if (!i_2.F(context) || !i_2.D(context)) return;

        SharedPreferences prefs = context.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPrefere…s\", Context.MODE_PRIVATE)");

        // def_position reads as 2 when nothing was stored, so with no saved value the fallback id
        // is requested first; only the exact value 1 picks the primary id.
        int defPosition = prefs.getInt("def_position", 2);
        if (defPosition == 1) {
            // Both branches pass null as onLoadSuccess, so the listener gets no success callback
            // from this path.
            requestBanner(primaryAdUnitId, container, null, new AdaptiveBannerRetryWithFallback(this, container));
        } else {
            requestBanner(fallbackAdUnitId, container, null, new AdaptiveBannerRetryWithPrimary(this, container));
        }
    }

    public final void requestBanner(String unitId, ViewGroup container, Function1 onLoadSuccess, Function0 onLoadFail) {
        // Each call replaces adView with a new view, so a reference kept from an earlier call
        // points at a view this manager no longer tracks.
        adView = new AdManagerAdView(activity);
        adView.setAdUnitId(unitId);

        AdSize adSize;
        AdSize[] sizes = new AdSize[1];
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Fall back to the display width when the resources report no width
        float adWidthPixels = activity.getResources().getDisplayMetrics().widthPixels;
        if (adWidthPixels == 0) {
            adWidthPixels = widthPixels;
        }

        // Converts pixels to density-independent pixels by truncation: a 1080-pixel width at
        // density 2.625 gives 411.43, so the banner is requested at 411 dp.
        int adWidth = (int) (adWidthPixels / density);
        adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

        sizes[0] = adSize;
        adView.setAdSizes(sizes);
        // BannerAdListener is handed the container and both callbacks; this method itself never
        // adds the view to the container.
        adView.setAdListener(new BannerAdListener(this, container, onLoadSuccess, onLoadFail));

        adView.setOnPaidEventListener(new AdPaidEventListener(this, 8));

        AdRequest adRequest;
        if (isCollapsible) {
            Bundle extras = new Bundle();
            extras.putString("collapsible", "bottom");
            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        } else {
            adRequest = new AdRequest.Builder().build();
        }

        adView.loadAd(adRequest);
    }
}
