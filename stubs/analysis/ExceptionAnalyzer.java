// Stand-in (compile only) for the Facebook SDK's ExceptionAnalyzer (facebook-core, not served).
package analysis;

public final class ExceptionAnalyzer {
    /** ExceptionAnalyzer.execute: the analysis report goes to an initialized SDK, which this build does not have. */
    public static void analyze(Throwable crash) {
        throw new IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
    }
}
