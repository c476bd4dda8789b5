/*
 * An Executor that holds each submitted task until the next draw of the activity's decor view.
 * execute stores the task and asks for a redraw. onDraw, registered through attachTo, runs the
 * stored task. It then detaches by posting run, either when the activity's frame state reports
 * long-running work or when ten seconds pass with nothing pending. Only the latest task is kept,
 * so a second execute before a draw replaces the first.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class FrameCallbackExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
   public Runnable pendingDraw;
   /**
    * Set when attachTo registers the listener and cleared when removal is posted, so the listener
    * is never added twice.
    */
   public boolean drawScheduled;
   public final HostActivity activity;
   // After this point an idle draw stops listening.
   public final long deadline;

   public FrameCallbackExecutor(HostActivity activity) {
      super();
      this.activity = activity;
      this.deadline = SystemClock.uptimeMillis() + 10000L;
   }

   public final void attachTo(View view) {
      if (!this.drawScheduled) {
         this.drawScheduled = true;
         view.getViewTreeObserver().addOnDrawListener((ViewTreeObserver.OnDrawListener)this);
      }
   }

   @Override
   public final void execute(Runnable command) {
      this.pendingDraw = command;
      View decorView = this.activity.getWindow().getDecorView();
      if (this.drawScheduled) {
         // invalidate may only be called on the main thread; other threads must use
         // postInvalidate.
         if (ComposeInternals.safeEquals(Looper.myLooper(), Looper.getMainLooper())) {
            decorView.invalidate();
         } else {
            decorView.postInvalidate();
         }
      } else {
         decorView.postOnAnimation(new ProbeTicker(7, this));
      }
   }

   @Override
   public final void onDraw() {
      Runnable currentPendingDraw = this.pendingDraw;
      if (currentPendingDraw != null) {
         currentPendingDraw.run();
         this.pendingDraw = null;
         FrameState state = (FrameState)this.activity.frameState.getValue();
         boolean longRunning;
         synchronized (state.lock) {
            longRunning = state.longRunning;
         }
         if (longRunning) {
            this.drawScheduled = false;
            // Removal is posted rather than done here because a draw listener cannot be removed
            // while onDraw is being dispatched.
            this.activity.getWindow().getDecorView().post((Runnable)this);
         }
      } else if (SystemClock.uptimeMillis() > this.deadline) {
         this.drawScheduled = false;
         this.activity.getWindow().getDecorView().post((Runnable)this);
      }

   }

   @Override
   public final void run() {
      this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener((ViewTreeObserver.OnDrawListener)this);
   }
}
