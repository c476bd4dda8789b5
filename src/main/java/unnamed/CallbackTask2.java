/*
 * A Runnable with two jobs chosen by the constructor and kept as a fixed kind. The list
 * constructor copies the callbacks into target, and run updates each listener's ready and load
 * state according to mode. The connection constructor stores the connection, and run passes the
 * mode to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Kind 0 notifies a copy of the init callbacks, kind 1 forwards the mode to a connection.
public final class CallbackTask2 extends Object implements Runnable {
   public final int kind;
   public final Object target;
   public final int mode;

   public CallbackTask2(List initCallbacks, int mode, Throwable exception) {
      super();
      this.kind = 0;
      BitUtils.checkNotNull(initCallbacks, "initCallbacks cannot be null");
      // Copied so that changes to the caller's list after construction do not change which
      // listeners run. The exception argument is not kept.
      this.target = new ArrayList<>(initCallbacks);
      this.mode = mode;
   }

   public CallbackTask2(ConnectionInfo2 target, int mode) {
      super();
      this.kind = 1;
      this.target = target;
      this.mode = mode;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      int mode = this.mode;
      Object target = this.target;
      switch (kind) {
      case 0: {
         ArrayList callbacks = (ArrayList) target;
         int size = callbacks.size();
         int i = 0;
         // Only mode 1 sets ready to true and loadState to ReadyState(true); any other mode resets
         // loadState to DEFAULT_STATE and leaves ready as it was.
         if (mode != 1) {
            for (; i < size; i++) {
               ((InitListener) callbacks.get(i)).loadState.value = CanvasUtils.DEFAULT_STATE;
            }
         } else {
            for (; i < size; i++) {
               InitListener callback = (InitListener) callbacks.get(i);
               callback.ready.setValue(Boolean.TRUE);
               callback.loadState.value = new ReadyState(true);
            }
         }

         return;
      }
      // Any kind other than 0 lands here; the constructors only ever set 1.
      default:
         ((ConnectionInfo2) target).handle(mode);
         return;
      }
   }
}
