// Stand-in (compile-only) for Firebase Remote Config's fetch handler internals, which a decompiled copy in
// app.consent.ConsentUpdateCallback names and no job reaches. Only the members that copy uses.
package fetch;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;

public class FetchHandler {
    public static final int[] backoffIntervals = {2, 4, 8, 16, 32, 64, 128, 256};

    public Executor executor;
    public ConfigCache configCache;

    public FetchResponse fetchFromBackend(String installationId, String installationToken, Date currentTime,
                                          Map<String, String> customHeaders) throws FirebaseRemoteConfigException {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static class ConfigCache {
        public Task<Object> put(Object configs) {
            throw new UnsupportedOperationException("compile-only stand-in");
        }
    }
}
