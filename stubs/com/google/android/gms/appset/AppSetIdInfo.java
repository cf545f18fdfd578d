// Stand-in (compile only) for play-services-appset's AppSetIdInfo (not in the build; only InMobi's dead listener copy names it).
package com.google.android.gms.appset;

/**
 * Empty here; the real class carries the id and its scope.
 */
public class AppSetIdInfo {
}
