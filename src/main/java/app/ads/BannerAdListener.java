/*
 * Places a freshly loaded banner into a host container and reports load results. On a load it
 * empties the container, adds the manager's adView and passes that view to onLoaded. On a failure
 * it only runs onFailed. The container and both callbacks may be null, and the matching step is
 * then skipped.
 */
package app.ads;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.melrovik.libads.AdaptiveBannerManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdListener extends AdListener {
    public final AdaptiveBannerManager manager;
    public final ViewGroup container;
    public final Function1 onLoaded;
    public final Function0 onFailed;

    public BannerAdListener(AdaptiveBannerManager manager, ViewGroup container, Function1 onLoaded, Function0 onFailed) {
        this.manager = manager;
        this.container = container;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdFailedToLoad(p0);
        Function0 deleteCallback = this.onFailed;
        if (deleteCallback != null) {
            deleteCallback.invoke();
        }
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        AdaptiveBannerManager adaptiveBannerManager = this.manager;

        // Acts as a null check: it throws NullPointerException when manager is null, before the
        // container is touched.
        adaptiveBannerManager.getClass();
        ViewGroup viewGroup = this.container;
        if (viewGroup != null) {
            // Emptying the container first also detaches adView if an earlier load left it there,
            // since addView throws IllegalStateException for a child that still has a parent.
            viewGroup.removeAllViews();
        }
        if (viewGroup != null) {
            viewGroup.addView(adaptiveBannerManager.adView);
        }

        Function1 adViewCallback = this.onLoaded;
        if (adViewCallback != null) {
            adViewCallback.invoke(adaptiveBannerManager.adView);
        }
    }
}
