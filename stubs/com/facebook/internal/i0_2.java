// Stand-in (compile only) for the Facebook SDK's R8-merged InstrumentUtility file-name filters (facebook-core, not served).
package com.facebook.internal;

import java.io.File;
import java.io.FilenameFilter;

public final class i0_2 implements FilenameFilter {
    public final int kind;

    public i0_2(int kind) {
        this.kind = kind;
    }

    /** Kind 2 keeps analysis reports, kind 4 error reports. */
    @Override
    public boolean accept(File dir, String name) {
        switch (this.kind) {
            case 2:
                return name.matches("^analysis_log_[0-9]+.json$");
            default:
                return name.matches("^error_log_[0-9]+.json$");
        }
    }
}
