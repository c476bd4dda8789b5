// Stand-in for androidx.core.content.ContextCompat.getMainExecutor (scrambled name ContextExecutors).
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** The executor that runs tasks on the context's main thread. */
public final class ContextExecutors {
    private ContextExecutors() {
    }

    public static Executor mainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
