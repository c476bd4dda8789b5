// Stand-in for androidx.loader.content.ModernAsyncTask (scrambled name MainThreadPoster).
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

/** A background task whose result is handed to onPostExecute, or onCancelled, on the main thread. */
public abstract class MainThreadPoster {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public final AtomicBoolean cancelled = new AtomicBoolean();

    /** postResult: delivers result on the main thread. */
    public void postToMain(Object result) {
        MAIN.post(() -> {
            if (cancelled.get()) {
                onCancelled(result);
            } else {
                onPostExecute(result);
            }
        });
    }

    protected void onPostExecute(Object result) {
    }

    protected void onCancelled(Object result) {
    }
}
