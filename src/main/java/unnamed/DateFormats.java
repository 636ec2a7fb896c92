/*
 * Shared SimpleDateFormat instances for a month/day/year date, a 12-hour time with an AM/PM
 * marker, and both together; the two helpers format epoch milliseconds.
 */
package unnamed;

import java.text.SimpleDateFormat;

public class DateFormats {

    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm aa");
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm aa");

    public static String formatTime(long timeDisplay) {
        // The long is boxed to a Long, which the formatter reads as milliseconds since the epoch,
        // using the default locale and time zone.
        return timeFormat.format(timeDisplay);
    }

    public static String formatDate(long timeDisplay) {
        return dateFormat.format(timeDisplay);
    }
}
