// Stand-in for androidx.core.os.TraceCompat (scrambled name TraceSupport).
package unnamed;

import android.os.Build;

public final class TraceSupport {
    /** The platform level TraceCompat picks its tracing calls by. */
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private TraceSupport() {
    }
}
