// Stand-in for AppLovin MAX (an ad service, not served): a MAX reward.
package com.applovin.mediation;

public interface MaxReward {
    String getLabel();

    int getAmount();
}
