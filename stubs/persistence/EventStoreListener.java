// Stand-in (compile only) for datatransport's SQLiteEventStore.Function (transport-runtime, not served), under the decompile's placeholder name; store.StoreFunction is the same interface under the other name the copies use.
package persistence;

import store.StoreFunction;

public interface EventStoreListener extends StoreFunction {
}
