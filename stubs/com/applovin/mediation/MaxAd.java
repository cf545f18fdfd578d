// Stand-in for AppLovin MAX (an ad service, not served): a MAX ad.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    /** Revenue of the impression in USD. */
    double getRevenue();
}
