package com.renmerio.testing;

import android.app.WallpaperManager;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Robolectric 4.18.1's own ShadowWallpaperManager names an SDK 36 class, so WallpaperManager cannot
 * even load on SDK 35; tests that reach WallpaperManager use this shadow, which records each clear.
 */
@Implements(WallpaperManager.class)
public class WallpaperManagerShadow {
    /** The flags of each clear in order; clear() without flags counts as FLAG_SYSTEM. */
    public static final List<Integer> clears = new ArrayList<>();

    @Implementation
    protected void clear() {
        clears.add(WallpaperManager.FLAG_SYSTEM);
    }

    @Implementation
    protected void clear(int which) {
        // Flags are stored as given, so a combined mask stays a single entry.
        clears.add(which);
    }

    /**
     * Robolectric calls this between tests, so clears holds only the current test's calls.
     */
    @Resetter
    public static void reset() {
        clears.clear();
    }
}
