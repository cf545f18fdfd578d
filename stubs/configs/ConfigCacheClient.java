// Stand-in (compile only) for Firebase Remote Config's internal ConfigCacheClient (firebase-config, not served): keeps the last config put in it.
package configs;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCacheClient {
    private volatile ConfigContainer container;

    public Task put(ConfigContainer container) {
        // Kept in memory only; Firebase's cache also writes it to disk.
        this.container = container;
        return Tasks.forResult(container);
    }
}
