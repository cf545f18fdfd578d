// Stand-in (compile only) for the Facebook SDK's ErrorReportData (facebook-core, not served), under the decompile's placeholder name: one saved error report.
package errorreport;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class ErrorReportFile {
    /** The report's file name, or null when the file could not be read. */
    public final String id;
    /** The report's JSON text, or null when the file could not be read. */
    public final String content;

    public ErrorReportFile(File file) {
        String text;
        try {
            text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            text = null;
        }
        this.content = text;
        this.id = text == null ? null : file.getName();
    }

    @Override
    public String toString() {
        return this.content;
    }
}
