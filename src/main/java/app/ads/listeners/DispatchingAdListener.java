/*
 * Adapts MAX interstitial callbacks to one of two targets, chosen by kind. With kind 0 the target
 * is an ActionHolder, and its execute runs when the ad is hidden or fails to display. With any
 * other kind, the static InterstitialSingleReqAdManager.isShowingAd is cleared on hide, display
 * failure and load failure. The optional Function0 target runs on hide and display failure only.
 * Every callback first checks its non-null parameters, and the two branches differ there only in
 * the parameter names given to the check. Loaded, displayed and clicked events do nothing else.
 */
package app.ads.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.renmerio.utils.ActionHolder;
import com.melrovik.libads.InterstitialSingleReqAdManager;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchingAdListener implements MaxAdListener {

    // kind 0: target is an ActionHolder; any other kind: target is a nullable Function0
    public final int kind;
    /**
     * Only the casts in onAdHidden and onAdDisplayFailed read this field, so its type must match
     * kind; the constructor does not check it.
     */
    public final Object target;

    public DispatchingAdListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAdDisplayed(@NotNull MaxAd p0) {
        switch (this.kind) {
            default:
                // checkNotNullParameter throws an exception naming the given parameter when the ad
                // is null.
                Intrinsics.checkNotNullParameter(p0, "ad");
                break;
            case 0:
                Intrinsics.checkNotNullParameter(p0, "p0");
                break;
        }
    }

    @Override
    public void onAdHidden(@NotNull MaxAd p0) {
        switch (this.kind) {
            default:
                Intrinsics.checkNotNullParameter(p0, "ad");
                InterstitialSingleReqAdManager.isShowingAd = false;
                // The target is only cast here. A non-Function0 target throws
                // ClassCastException. A null target is allowed and skipped.
                Function0 callback = (Function0) this.target;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            // Kind 0 needs a non-null ActionHolder, because the target is cast and executed
            // without a null check. In this branch isShowingAd is left as it is.
            case 0:
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((ActionHolder) this.target).execute();
                break;
        }
    }

    @Override
    public void onAdClicked(@NotNull MaxAd p0) {
        switch (this.kind) {
            default:
                Intrinsics.checkNotNullParameter(p0, "ad");
                break;
            case 0:
                Intrinsics.checkNotNullParameter(p0, "p0");
                break;
        }
    }

    @Override
    public void onAdDisplayFailed(@NotNull MaxAd p0, @NotNull MaxError p1) {
        switch (this.kind) {
            default:
                Intrinsics.checkNotNullParameter(p0, "ad");
                Intrinsics.checkNotNullParameter(p1, "error");
                InterstitialSingleReqAdManager.isShowingAd = false;
                Function0 callback = (Function0) this.target;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            case 0:
                Intrinsics.checkNotNullParameter(p0, "p0");
                Intrinsics.checkNotNullParameter(p1, "p1");
                ((ActionHolder) this.target).execute();
                break;
        }
    }

    @Override
    public void onAdLoadFailed(@NotNull String p0, @NotNull MaxError p1) {
        switch (this.kind) {
            default:
                Intrinsics.checkNotNullParameter(p0, "adUnitId");
                Intrinsics.checkNotNullParameter(p1, "error");
                // A load failure only clears the flag; the target does not run, unlike on hide or
                // display failure.
                InterstitialSingleReqAdManager.isShowingAd = false;
                break;
            case 0:
                Intrinsics.checkNotNullParameter(p0, "p0");
                Intrinsics.checkNotNullParameter(p1, "p1");
                break;
        }
    }

    @Override
    public void onAdLoaded(@NotNull MaxAd p0) {
        switch (this.kind) {
            default:
                Intrinsics.checkNotNullParameter(p0, "ad");
                break;
            case 0:
                Intrinsics.checkNotNullParameter(p0, "p0");
                break;
        }
    }
}
