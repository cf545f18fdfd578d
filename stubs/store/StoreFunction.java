// Stand-in (compile only) for datatransport's SQLiteEventStore.Function (transport-runtime, not served), under the decompile's placeholder name.
package store;

public interface StoreFunction {
    Object apply(Object input);
}
