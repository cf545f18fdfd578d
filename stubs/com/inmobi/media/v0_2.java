// Stand-in (compile only) for an InMobi SDK internal under its R8 name (inmobi-ads, not in the build): it keeps the App Set id info it is handed.
package com.inmobi.media;

import com.google.android.gms.appset.AppSetIdInfo;

public final class v0_2 {
    public static volatile AppSetIdInfo appSetIdInfo;

    public static void a(AppSetIdInfo info) {
        appSetIdInfo = info;
    }
}
