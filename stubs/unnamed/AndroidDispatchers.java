// Stand-in for kotlinx.coroutines.android.HandlerDispatcherKt (scrambled name AndroidDispatchers).
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class AndroidDispatchers {
    private AndroidDispatchers() {
    }

    /** asHandler(looper, async = true): a Handler whose messages skip vsync barriers. */
    public static Handler asHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
