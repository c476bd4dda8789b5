/*
 * Holds a DispatchTarget together with a Handler bound to the main Looper, created once when the
 * dispatcher is constructed.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadDispatcher {

    public final DispatchTarget target;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MainThreadDispatcher(DispatchTarget target) {
        this.target = target;
    }
}
