/*
 * Bridges loader callbacks to an UpdateDispatcher. onStart records the profile, builds the compat
 * builder, switches the dispatcher to state 1 and posts the pending work. onFailure hands the
 * error to the dispatcher.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;

public final class NetworkUpdateObserver extends Closer {
   public final ObserverHolder holder;

   public NetworkUpdateObserver(ObserverHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onFailure(Throwable error) {
      this.holder.dispatcher.fail(error);
   }

   @Override
   public final void onStart(EmojiMetadata profile) {
      ObserverHolder holder = this.holder;
      holder.profile = profile;
      // From API 34 the builder gets an empty set, and below it gets the fallback.
      holder.builder = new CompatBuilder(holder.profile, holder.dispatcher.settings, holder.dispatcher.callbacks, Build.VERSION.SDK_INT >= 34 ? EmptySets.create() : GalbeMexUi.createFallback());
      UpdateDispatcher dispatcher = holder.dispatcher;
      ArrayList pending = new ArrayList<>();
      Lock writeLock = ((ReadWriteLock)dispatcher.lock).writeLock();
      writeLock.lock();

      try {
         // State changes and the pending queue is drained under the write lock, so requests
         // arriving at the same time either land in the snapshot or see state 1.
         dispatcher.state = 1;
         pending.addAll(dispatcher.pending);
         dispatcher.pending.clear();
      } finally {
         writeLock.unlock();
      }

      // The snapshot is posted after the lock is released, so callbacks never run while the lock
      // is held.
      dispatcher.handler.post(new CallbackTask2(pending, dispatcher.state, null));
   }
}
