// Stand-in for androidx.compose.runtime's MainThreadId holder (scrambled name MainThreadInfo).
package unnamed;

import android.os.Looper;

/** The id of the main (UI) thread. */
public final class MainThreadInfo {
    public static final long threadId = Looper.getMainLooper().getThread().getId();

    private MainThreadInfo() {
    }
}
