// Stand-in (compile only) for the Facebook SDK's R8-merged Comparator lambdas (facebook-core, not served), under the decompile's placeholder name.
package comparators;

import errorreport.ErrorReportFile;

import java.util.Comparator;

public final class ReportComparator implements Comparator {
    public final int kind;

    public ReportComparator(int kind) {
        this.kind = kind;
    }

    /** Error reports, newest first: their file names end in the time they were written. */
    @Override
    public int compare(Object first, Object second) {
        return ((ErrorReportFile) second).id.compareTo(((ErrorReportFile) first).id);
    }
}
