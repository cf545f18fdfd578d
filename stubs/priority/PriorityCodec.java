// Stand-in (compile only) for datatransport's PriorityMapping (transport-runtime, not served), under the decompile's placeholder name: the stored number to Priority.
package priority;

import com.google.android.datatransport.Priority;

public final class PriorityCodec {
    public static Priority fromInt(int value) {
        Priority[] priorities = Priority.values();
        if (value < 0 || value >= priorities.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priorities[value];
    }
}
