// Stand-in for the Play Core logger (not served here).
// That is: the Play Core logger (com.google.android.play.core.*.internal Logger; scrambled name PlayLogger).
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

/** Logs under the "PlayCore" tag, each message prefixed with the component's tag. */
public final class PlayLogger {
    public final Object tag;

    public PlayLogger(String tag) {
        this.tag = tag;
    }

    /** "tag : message", the message formatted with the arguments when there are any. */
    public static String format(String tag, String message, Object[] args) {
        if (args.length > 0) {
            try {
                message = String.format(Locale.US, message, args);
            } catch (IllegalFormatException e) {
                Log.e("PlayCore", "Unable to format ".concat(message), e);
                message = message + " [" + TextUtils.join(", ", args) + "]";
            }
        }
        return tag + " : " + message;
    }

    public void info(String message, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format((String) tag, message, args));
        }
    }
}
