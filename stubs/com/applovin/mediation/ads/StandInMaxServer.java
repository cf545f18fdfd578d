// Stand-in for AppLovin MAX (an ad service, not served): how the stand-in serves MAX ads. Loads complete
// asynchronously on the main looper; a shown ad is a blank placeholder that reports the events the real SDK
// would. Not part of the real SDK.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;

public final class StandInMaxServer {
    /** What each impression pays, in USD. */
    public static final double REVENUE = 0.01;

    private StandInMaxServer() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static MaxAd ad(String adUnitId) {
        return new MaxAd() {
            @Override
            public String getAdUnitId() {
                return adUnitId;
            }

            @Override
            public double getRevenue() {
                return REVENUE;
            }
        };
    }

    public static MaxError error(int code, String message) {
        return new MaxError() {
            @Override
            public int getCode() {
                return code;
            }

            @Override
            public String getMessage() {
                return message;
            }
        };
    }

    public static MaxError noFill() {
        return error(204, "No Fill");
    }

    public static MaxReward reward() {
        return new MaxReward() {
            @Override
            public String getLabel() {
                return "reward";
            }

            @Override
            public int getAmount() {
                return 1;
            }
        };
    }
}
