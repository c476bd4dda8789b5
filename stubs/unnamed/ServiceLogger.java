// Stand-in for com.google.android.play.core.internal.zzag (the Play Core logger; not served here;
// scrambled name ServiceLogger). Its three call names (debug, logDebug, report) all log at debug level.
package unnamed;

import android.util.Log;

/** Logs under the tag "PlayCore", each message prefixed by value. */
public final class ServiceLogger {
    /** The prefix of every message. */
    public final String value;

    public ServiceLogger(String value) {
        this.value = value;
    }

    public void debug(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
            Log.d("PlayCore", formatMessage(value, format, args));
        }
    }

    public void logDebug(String format, Object... args) {
        debug(format, args);
    }

    public void report(String format, Object... args) {
        debug(format, args);
    }

    /** prefix + " : " + the formatted message (the arguments appended when formatting fails): PlayLogger.format. */
    public static String formatMessage(String prefix, String format, Object[] args) {
        return PlayLogger.format(prefix, format, args);
    }
}
