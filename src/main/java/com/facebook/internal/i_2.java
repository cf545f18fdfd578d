/*
 * Both checks ask ConnectivityManager afresh on each call and store nothing; every caller shown
 * here requires F and D to pass together.
 */
package com.facebook.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

/**
 * The app's two connectivity checks: D, a network is connected; F, that network reaches the internet.
 */
public final class i_2 {
    public static boolean D(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // When no network is active the result is null, which counts as disconnected.
        return info != null && info.isConnected();
    }

    public static boolean F(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // getNetworkCapabilities returns null when no network is active; the internet capability
        // means the network claims to have internet access, not that access was proven.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
