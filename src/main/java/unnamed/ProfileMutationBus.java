/*
 * Sends profile mutation events to a shared list of listeners. Each dispatch takes the next ID
 * from an atomic counter, and the first ID is 1.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public abstract class ProfileMutationBus {
   public static final CopyOnWriteArrayList<ListenerEntry> listeners = new CopyOnWriteArrayList<>();
   public static final AtomicLong idCounter = new AtomicLong(0L);

   public static void dispatchEvent(CacheEntryState state, AccessLevel accessScope, Long networkId, Long profileId) {
      RouteTransition event = new RouteTransition(state, accessScope, networkId, profileId, idCounter.incrementAndGet());

      // The loop walks a copy-on-write snapshot, so listeners added or removed during a dispatch
      // do not disturb it.
      for (ListenerEntry listenerEntry : listeners) {
         try {
            listenerEntry.callback.invoke(event);
         } catch (Throwable e) {
            // A failing listener must not stop delivery to the others.
         }
      }

   }
}
