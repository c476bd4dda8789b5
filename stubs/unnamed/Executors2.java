// Stand-in for com.google.android.gms.tasks.TaskExecutors (scrambled name Executors2).
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * DEFAULT runs each listener on the main thread.
 */
public final class Executors2 {
    public static final Executor DEFAULT = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            this.handler.post(command);
        }
    };

    private Executors2() {
    }
}
