// Stand-in (compile only) for the Facebook SDK's GraphRequestAsyncTask under its R8 name (facebook-core, not served).
package com.facebook;

import java.util.concurrent.Executor;

public final class r {
    public final t_2 batch;

    public r(t_2 batch) {
        this.batch = batch;
    }

    /** Sending a batch needs the Graph API of an initialized SDK, which this build does not have. */
    public final r executeOnExecutor(Executor executor, Void... params) {
        throw FacebookSdkState.notInitialized();
    }
}
