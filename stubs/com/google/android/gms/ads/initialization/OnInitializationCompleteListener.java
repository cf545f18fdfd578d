// Stand-in for Google Mobile Ads (the served versions lack the API the code calls): SDK start listener.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
