// Stand-in for ModernAsyncTask's WorkerRunnable (scrambled name BackgroundWork).
package unnamed;

import java.util.concurrent.Callable;

/** The background half of a MainThreadPoster: its call() is doInBackground. */
public abstract class BackgroundWork implements Callable<Object> {
}
