// Stand-in for androidx.core.os.HandlerCompat (scrambled name MainHandlers).
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlers {
    private MainHandlers() {
    }

    /** createAsync(looper): a handler whose messages skip vsync barriers. */
    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
