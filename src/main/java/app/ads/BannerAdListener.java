package app.ads;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.melrovik.libads.AdaptiveBannerManager;
import callback.AdViewCallback;
import callback.DeleteCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Places a loaded banner in the container and forwards the load result. The container and both
 * callbacks may be null; each is then skipped.
 */
public final class BannerAdListener extends AdListener {
    public final AdaptiveBannerManager manager;
    public final ViewGroup container;
    public final AdViewCallback onLoaded;
    public final DeleteCallback onFailed;

    public BannerAdListener(AdaptiveBannerManager manager, ViewGroup container, AdViewCallback onLoaded, DeleteCallback onFailed) {
        this.manager = manager;
        this.container = container;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdFailedToLoad(p0);
        DeleteCallback deleteCallback = this.onFailed;
        if (deleteCallback != null) {
            deleteCallback.invoke();
        }
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        AdaptiveBannerManager adaptiveBannerManager = this.manager;

        adaptiveBannerManager.getClass();
        ViewGroup viewGroup = this.container;
        if (viewGroup != null) {
            // If adView is already a child of this container, removing it first avoids the
            // exception addView throws for a view that already has a parent.
            viewGroup.removeAllViews();
        }
        if (viewGroup != null) {
            viewGroup.addView(adaptiveBannerManager.adView);
        }

        AdViewCallback adViewCallback = this.onLoaded;
        if (adViewCallback != null) {
            adViewCallback.invoke(adaptiveBannerManager.adView);
        }
    }
}
