// Stand-in for Google Mobile Ads (the served versions lack the API the code calls): the AdMob adapter, named as the key of network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
