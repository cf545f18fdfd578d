package util;

import android.app.Activity;

import theme.ThemeKt;

/**
 * The models' outlined hash step, and the intro screen's setup.
 */
public final class HashCombiner {
    public static int combine(int value, int hash, int multiplier) {
        // Example: value 3, hash 7, multiplier 31 gives (7 + 3) * 31 = 310. An overflowing result
        // wraps around as int.
        return (hash + value) * multiplier;
    }

    public static void setup(Activity activity) {
        ThemeKt.applyTheme(activity);
    }
}
