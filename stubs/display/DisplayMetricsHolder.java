// Stand-in (compile only) for Glide's package-private MemorySizeCalculator.DisplayMetricsScreenDimensions (R8-merged, id passed in); not public in Glide 4.16.
package display;

import android.util.DisplayMetrics;

public final class DisplayMetricsHolder {
    public final DisplayMetrics displayMetrics;
    public final int id;

    public DisplayMetricsHolder(DisplayMetrics displayMetrics, int id) {
        this.displayMetrics = displayMetrics;
        this.id = id;
    }
}
