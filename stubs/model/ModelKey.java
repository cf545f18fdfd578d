// Stand-in (compile only) for Glide's package-private ModelCache.ModelKey: only its shared pool of reusable keys.
package model;

import java.util.ArrayDeque;

public final class ModelKey {
    public static final ArrayDeque queue = new ArrayDeque(0);
}
