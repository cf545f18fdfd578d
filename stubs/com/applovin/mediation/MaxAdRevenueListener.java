// Stand-in for AppLovin MAX (an ad service, not served): paid impression listener.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
