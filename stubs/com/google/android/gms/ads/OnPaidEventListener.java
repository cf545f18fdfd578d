// Stand-in for Google Mobile Ads (the served versions lack the API the code calls): paid event listener.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
