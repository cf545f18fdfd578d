// Stand-in (compile only) for the Facebook SDK's R8-merged GraphRequest.Callback lambdas (facebook-core, not served): the report that a request concerns and the merged-class id.
package com.facebook;

public final class d_2 {
    public final Object reports;
    public final int id;

    public d_2(Object reports, int id) {
        this.reports = reports;
        this.id = id;
    }
}
