// Stand-in (compile only) for the Facebook SDK's InstrumentData crash-shield report (facebook-core, not served), under the name the decompile gave it.
package app.dispatch;

import android.util.Log;

import com.facebook.internal.instrument.InstrumentData$Type;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrashReportFile {
    private final JSONObject report;

    /** InstrumentData.Builder.load: a saved report, or none when the file cannot be read as JSON. */
    public CrashReportFile(File file) {
        JSONObject loaded;
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = in.read(bytes);
            loaded = new JSONObject(new String(bytes, 0, Math.max(read, 0), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            loaded = null;
        }
        this.report = loaded;
    }

    /** InstrumentData.Builder.build: a new report of this throwable. */
    public CrashReportFile(Throwable crash, InstrumentData$Type type) {
        JSONObject built = new JSONObject();
        try {
            built.put("type", type.name());
            built.put("callstack", Log.getStackTraceString(crash));
            built.put("timestamp", System.currentTimeMillis() / 1000);
        } catch (JSONException e) {
            built = null;
        }
        this.report = built;
    }

    public boolean isValid() {
        return this.report != null && this.report.has("callstack") && this.report.has("timestamp");
    }

    /** Writing a report needs the instrument folder of an initialized SDK, which this build does not have. */
    public void save() {
        throw new IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
    }

    @Override
    public String toString() {
        return this.report == null ? "" : this.report.toString();
    }
}
