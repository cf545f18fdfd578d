// Stand-in (compile only) for the Facebook SDK's InstrumentUtility (facebook-core, not served), under the decompile's placeholder name.
package reports;

import com.facebook.d_2;

import java.io.File;

import org.json.JSONArray;

public final class ReportStorage {
    /** InstrumentUtility.getInstrumentReportDir: lies in the cache folder of an initialized SDK, which this build does not have. */
    public static File reportDirectory() {
        // Always throws, and as IllegalStateException, where the Facebook SDK throws its
        // FacebookSdkNotInitializedException.
        throw new IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
    }

    /** InstrumentUtility.sendReports: posts to the Graph API of an initialized SDK, which this build does not have. */
    public static void writeReports(String key, JSONArray reports, d_2 callback) {
        throw new IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
    }
}
