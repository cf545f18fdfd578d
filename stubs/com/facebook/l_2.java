// Stand-in (compile only) for R8-merged Kotlin companions of the Facebook SDK (facebook-core, not served): CrashHandler.sendExceptionReports, GraphRequest.newPostRequest, MTensor.getCapacity.
package com.facebook;

import org.json.JSONObject;

public final class l_2 {
    public final int id;

    public l_2(int id, int marker) {
        this.id = id;
    }

    /** MTensor.Companion.getCapacity: the number of elements of a tensor of that shape. */
    public static int a(int[] shape) {
        int capacity = 1;
        for (int dimension : shape) {
            capacity *= dimension;
        }
        return capacity;
    }

    /** CrashHandler.Companion.sendExceptionReports: the SDK is never initialized here. */
    public static void M() {
        throw FacebookSdkState.notInitialized();
    }

    /** GraphRequest.Companion.newPostRequest(accessToken, graphPath, graphObject, callback). */
    public static GraphRequest F(Object accessToken, String graphPath, JSONObject graphObject, d_2 callback) {
        // The access token is dropped here; the SDK's request carries it.
        return new GraphRequest(graphPath, graphObject, callback);
    }
}
