/*
 * Runs a background computation as a FutureTask and, once it finishes, hands its outcome to the
 * MainThreadPoster held in task. Nothing is handed over while the poster's cancelled flag is set,
 * so a task flagged as cancelled never reaches postToMain.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncTaskFuture extends FutureTask<Object> {
   public final MainThreadPoster task;

   public AsyncTaskFuture(MainThreadPoster task, BackgroundWork work) {
      super(work);
      this.task = task;
   }

   /**
    * FutureTask calls this after the work completes or is cancelled, so get() returns at once
    * here. A normal result is posted. A cancellation without the flag set posts null. A failure
    * inside the work is rethrown as RuntimeException carrying the original cause. An interrupt is
    * only logged.
    */
   @Override
   public final void done() {
      MainThreadPoster task = this.task;
      AtomicBoolean cancelled = task.cancelled;

      Object result;
      try {
         result = this.get();
         if (!cancelled.get()) {
            task.postToMain(result);
         }
      } catch (InterruptedException e) {
         Log.w("AsyncTask", e);
      } catch (ExecutionException e) {
         throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
      } catch (CancellationException e) {
         if (!cancelled.get()) {
            task.postToMain(null);
         }
      } catch (Throwable e) {
         throw new RuntimeException("An error occurred while executing doInBackground()", e);
      }

   }
}
