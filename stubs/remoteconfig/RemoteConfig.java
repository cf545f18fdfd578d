// Stand-in (compile only) for the Firebase Remote Config internals TaggedCallback's activate continuation reads (firebase-config, not served), under the decompile's placeholder name.
package remoteconfig;

import configs.ConfigCacheClient;

import java.util.concurrent.Executor;

public final class RemoteConfig {
    public final ConfigCacheClient activatedConfigs;
    public final Executor executor;

    public RemoteConfig(ConfigCacheClient activatedConfigs, Executor executor) {
        this.activatedConfigs = activatedConfigs;
        this.executor = executor;
    }
}
