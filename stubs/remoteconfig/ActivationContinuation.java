// Stand-in (compile only) for Firebase Remote Config's processActivatePutTask continuation (firebase-config, not served), under the decompile's placeholder name.
package remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class ActivationContinuation implements Continuation {
    public final RemoteConfig remoteConfig;

    public ActivationContinuation(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /** True when the activated config was stored. */
    @Override
    public Object then(Task task) {
        // Only the put result is returned here; Firebase Remote Config also clears the fetched
        // configs and updates A/B testing experiments after a successful put.
        return Boolean.valueOf(task.isSuccessful());
    }
}
