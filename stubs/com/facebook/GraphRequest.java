// Stand-in (compile only) for the Facebook SDK's GraphRequest (facebook-core, not served): a Graph API POST request.
package com.facebook;

import org.json.JSONObject;

public final class GraphRequest {
    public static final String TAG = "GraphRequest";

    public final String graphPath;
    public final JSONObject graphObject;
    public final d_2 callback;

    GraphRequest(String graphPath, JSONObject graphObject, d_2 callback) {
        this.graphPath = graphPath;
        this.graphObject = graphObject;
        this.callback = callback;
    }
}
