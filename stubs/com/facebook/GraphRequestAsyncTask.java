// Stand-in (compile only) for the Facebook SDK's GraphRequestAsyncTask (facebook-core, not served).
package com.facebook;

import java.util.concurrent.Executor;

public final class GraphRequestAsyncTask {
    public final GraphRequestBatch batch;

    public GraphRequestAsyncTask(GraphRequestBatch batch) {
        this.batch = batch;
    }

    /** Sending a batch needs the Graph API of an initialized SDK, which this build does not have. */
    public final GraphRequestAsyncTask executeOnExecutor(Executor executor, Void... params) {
        throw FacebookSdkState.notInitialized();
    }
}
