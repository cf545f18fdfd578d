/*
 * Returns a new formatter for dates, a literal T, 24-hour time and numeric offset.
 */
package app.format;

import java.time.format.DateTimeFormatter;

public abstract class DateFormats {
    public static DateTimeFormatter createDateFormatter() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    }
}
