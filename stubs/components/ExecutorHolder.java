// Stand-in (compile only) for Firebase's Lazy (firebase-components, not served), under the decompile's placeholder name: creates its value on first get.
package components;

import java.util.function.Supplier;

public final class ExecutorHolder {
    private final Supplier supplier;
    private volatile Object instance;

    public ExecutorHolder(Supplier supplier) {
        this.supplier = supplier;
    }

    public Object get() {
        Object result = this.instance;
        if (result == null) {
            synchronized (this) {
                result = this.instance;
                if (result == null) {
                    result = this.supplier.get();
                    this.instance = result;
                }
            }
        }
        return result;
    }
}
