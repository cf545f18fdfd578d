// Stand-in for Google Mobile Ads (the served versions lack the API the code calls): the state after SDK start.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
