// Stand-in (compile only) for the Facebook SDK's GraphRequestBatch under its R8 name (facebook-core, not served).
package com.facebook;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class t_2 {
    public final List requests;

    public t_2(Collection requests) {
        this.requests = new ArrayList(requests);
    }
}
