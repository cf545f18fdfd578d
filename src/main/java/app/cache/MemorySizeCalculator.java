/*
 * Gathers the ActivityManager, display metrics and a memory cache multiplier for later sizing. The
 * multiplier is 4 below API 26 and 1 from API 26, and it is set to 0 on low-RAM devices from API
 * 26.
 */
package app.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import display.DisplayMetricsHolder;

public final class MemorySizeCalculator {
    public static final int defaultPoolScreens;
    public final ActivityManager activityManager;
    public final Context context;
    public float memoryCacheMultiplier;
    public final DisplayMetricsHolder screenBitmapPool;
    static {
        // Evaluated once, when the class loads.
        defaultPoolScreens = (Build.VERSION.SDK_INT < 26) ? 4 : 1;
    }
    public MemorySizeCalculator(Context context) {
        this.memoryCacheMultiplier = (float)defaultPoolScreens;
        this.context = context;
        this.activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        this.screenBitmapPool = new DisplayMetricsHolder(context.getResources().getDisplayMetrics(), 13);
        if ((Build.VERSION.SDK_INT >= 26) && (this.activityManager.isLowRamDevice())) {
            this.memoryCacheMultiplier = (float)0;
        }
    }
}
