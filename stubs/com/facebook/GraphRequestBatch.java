// Stand-in (compile only) for the Facebook SDK's GraphRequestBatch (facebook-core, not served).
package com.facebook;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class GraphRequestBatch {
    public final List requests;

    public GraphRequestBatch(Collection requests) {
        this.requests = new ArrayList(requests);
    }
}
