// Stand-in (compile only) for datatransport's PriorityMapping (transport-runtime, not served), under the decompile's placeholder name: Priority to the stored number.
package priority;

import com.google.android.datatransport.Priority;

public final class PriorityMapping {
    public static int toInt(Priority priority) {
        return priority.ordinal();
    }
}
