package com.facebook;

import com.melrovik.libads.AppOpenAdManager;
import com.melrovik.libads.InterstitialSingleReqAdManager;
import com.melrovik.libads.RewardAdsManager;
import com.melrovik.max.MaxInterstitialAdManager;
import com.melrovik.max.MaxRewardAdsManager;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function0;

/**
 * One Runnable for several roles, chosen by kind. Kinds 11, 12, 14, 16 and 18 are the ten-second ad
 * load timeouts of the app-open, interstitial, rewarded, MAX interstitial and MAX rewarded managers:
 * each clears the manager's timeoutHandler, so a load that arrives later calls nothing, then reports
 * the failure. Kind 26 releases a latch that a worker thread waits on.
 */
public final class y_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object data;

    public y_2(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void run() {
        // Any kind other than the five listed falls to the latch branch.
        switch (kind) {
            case 11:
                // The app-open ad is not a shared full-screen slot, so the flag is left alone.
                ((AppOpenAdManager) target).timeoutHandler = null;
                ((Function0) data).invoke();
                return;
            case 12:
                ((InterstitialSingleReqAdManager) target).timeoutHandler = null;
                ((Function0) data).invoke();
                // The flag is reset only after the callback returns, so the callback still sees
                // the earlier value.
                InterstitialSingleReqAdManager.isShowingAd = false;
                return;
            case 14:
                ((RewardAdsManager) target).timeoutHandler = null;
                ((Function0) data).invoke();
                // The rewarded and MAX managers share this static flag, so a timeout in any of
                // them releases it.
                InterstitialSingleReqAdManager.isShowingAd = false;
                return;
            case 16:
                ((MaxInterstitialAdManager) target).timeoutHandler = null;
                ((Function0) data).invoke();
                InterstitialSingleReqAdManager.isShowingAd = false;
                return;
            case 18:
                ((MaxRewardAdsManager) target).timeoutHandler = null;
                ((Function0) data).invoke();
                InterstitialSingleReqAdManager.isShowingAd = false;
                return;
            // data must be a CountDownLatch here, or the cast throws.
            default:
                ((CountDownLatch) data).countDown();
        }
    }
}
