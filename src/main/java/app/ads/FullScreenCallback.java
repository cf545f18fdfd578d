/*
 * Routes full-screen ad events for four ad kinds through one class, picking the branch by type and
 * casting target and data to what that kind needs. When an ad appears, a static showing flag is
 * set. Dismissal or a failed show clears the flag and runs the caller's continuation, and most
 * branches also drop the manager's ad reference. The static flags are shared by every instance,
 * and rewarded and interstitial ads both use InterstitialSingleReqAdManager.isShowingAd. Each flag
 * therefore reflects the latest event of its group rather than a single ad. Once the rewarded ad
 * is showing, its branch also cancels the manager's load timeout.
 */
package app.ads;

import android.os.Handler;
import android.util.Log;

import com.facebook.y_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.melrovik.libads.AppOpenAdManager;
import com.melrovik.libads.AppOpenAdSplashManager;
import com.melrovik.libads.InterstitialSingleReqAdManager;
import com.melrovik.libads.RewardAdsManager;
import com.renmerio.utils.AdDismissCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles four ad kinds and casts target and data by type, so they must match it. Type 0 takes
 * AppOpenAdSplashManager and CallbackHolder. Type 1 takes RewardAdsManager and AdCallbacks. Type 2
 * takes AppOpenAdManager and AdDismissCallback data. Any other
 * type takes a nullable Function0 target and InterstitialSingleReqAdManager data. A mismatch
 * throws ClassCastException on the first event.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    // Selects the ad kind: 0 splash app-open, 1 rewarded, 2 app-open, otherwise interstitial
    public final int type;
    public final Object target;
    /**
     * For the interstitial type this is read only in onAdShowedFullScreenContent, to clear the
     * manager's stored ad.
     */
    public final Object data;

    public FullScreenCallback(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        int type = this.type;
        Object data = this.data;
        Object target = this.target;
        switch (type) {
            case 0:
                ((AppOpenAdSplashManager) target).appOpenAd = null;
                AppOpenAdSplashManager.isAdShown = false;
                CallbackHolder callbackHolder = (CallbackHolder) data;
                // Acts as a null check on data; it throws NullPointerException after the ad and
                // the flag have already been reset.
                callbackHolder.getClass();
                AppOpenAdSplashManager.isAdShown = false;
                // The continuation runs last, so it sees appOpenAd null and isAdShown false.
                callbackHolder.callback.invoke();
                return;
            case 1:
                Log.d("TAG11336666", "initRewardAds:3333 ");
                // Rewarded ads share the interstitial manager's static flag, so showing or closing
                // either kind moves the same value.
                InterstitialSingleReqAdManager.isShowingAd = false;
                ((RewardAdsManager) target).rewardedAd = null;
                // Dismissal runs onCanShowAds, while a failed show runs onComplete instead; a null
                // callback is skipped.
                Function0 deleteCallback = ((AdCallbacks) data).onCanShowAds;
                if (deleteCallback != null) {
                    deleteCallback.invoke();
                }

                Log.d("TAG2313", "dismissDialog999: ");
                return;
            case 2:
                ((AppOpenAdManager) target).appOpenAd = null;
                AppOpenAdManager.isShowing = false;
                ((AdDismissCallback) data).onAdClosed();
                return;
            default:
                super.onAdDismissedFullScreenContent();
                Log.d("TAG133666", "show:2222 ");
                // The continuation runs before isShowingAd is cleared, so code it triggers still
                // sees the flag as true; the failure path below clears the flag first.
                Function0 deleteCallback2 = (Function0) target;
                if (deleteCallback2 != null) {
                    deleteCallback2.invoke();
                }
                InterstitialSingleReqAdManager.isShowingAd = false;
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        int type = this.type;
        Object data = this.data;
        Object target = this.target;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(adError, "adError");
                ((AppOpenAdSplashManager) target).appOpenAd = null;
                AppOpenAdSplashManager.isAdShown = false;
                CallbackHolder callbackHolder = (CallbackHolder) data;
                callbackHolder.getClass();
                AppOpenAdSplashManager.isAdShown = false;
                callbackHolder.callback.invoke();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(adError, "p0");
                Log.d("TAG11336666", "initRewardAds:4444 ");
                InterstitialSingleReqAdManager.isShowingAd = false;
                super.onAdFailedToShowFullScreenContent(adError);
                // A failed show ends with onComplete, not with the onCanShowAds used on dismissal.
                Function0 deleteCallback = ((AdCallbacks) data).onComplete;
                if (deleteCallback != null) {
                    deleteCallback.invoke();
                }
                InterstitialSingleReqAdManager.isShowingAd = false;
                Log.d("TAG2313", "dismissDialog000: ");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(adError, "adError");
                ((AppOpenAdManager) target).appOpenAd = null;
                AppOpenAdManager.isShowing = false;
                ((AdDismissCallback) data).onAdClosed();
                return;
            default:
                Intrinsics.checkNotNullParameter(adError, "p0");
                super.onAdFailedToShowFullScreenContent(adError);
                Log.d("TAG133666", "show:3333 ");
                InterstitialSingleReqAdManager.isShowingAd = false;
                // The interstitial continuation may be null, and invocation is then skipped.
                Function0 deleteCallback2 = (Function0) target;
                if (deleteCallback2 != null) {
                    deleteCallback2.invoke();
                }
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (type) {
            case 0:
                // Both exit paths above reset this flag to false.
                AppOpenAdSplashManager.isAdShown = true;
                return;
            case 1:
                Log.d("TAG11336666", "initRewardAds:2222 ");
                InterstitialSingleReqAdManager.isShowingAd = true;

                // Once the rewarded ad is on screen, its load timeout no longer applies, so the
                // pending task is removed and timeoutHandler is nulled even when removal was
                // skipped.
                RewardAdsManager rewardAdsManager = (RewardAdsManager) this.target;
                y_2 timeoutTask = rewardAdsManager.timeoutRunnable;
                if (timeoutTask != null) {
                    Handler handler = rewardAdsManager.timeoutHandler;
                    if (handler != null) {
                        handler.removeCallbacks(timeoutTask);
                    }
                }
                rewardAdsManager.timeoutHandler = null;

                Log.d("TAG2313", "dismissDialog888: ");
                return;
            case 2:
                AppOpenAdManager.isShowing = true;
                return;
            default:
                Log.d("TAG133666", "show:4444 ");
                InterstitialSingleReqAdManager.isShowingAd = true;
                ((InterstitialSingleReqAdManager) this.data).interstitialAd = null;
                return;
        }
    }
}
