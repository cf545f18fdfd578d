// Stand-in (compile only) for the Facebook SDK's GraphRequest under its R8 name (facebook-core, not served): a Graph API POST request.
package com.facebook;

import org.json.JSONObject;

public final class q_2 {
    public static final String j = "GraphRequest";

    public final String graphPath;
    public final JSONObject graphObject;
    public final d_2 callback;

    q_2(String graphPath, JSONObject graphObject, d_2 callback) {
        this.graphPath = graphPath;
        this.graphObject = graphObject;
        this.callback = callback;
    }
}
