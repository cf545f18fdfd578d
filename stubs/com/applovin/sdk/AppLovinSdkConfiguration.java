// Stand-in for AppLovin MAX (an ad service, not served): the configuration handed over at SDK start.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
