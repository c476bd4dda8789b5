// Stand-in for androidx.compose.ui's SessionMutex slot (scrambled name SessionSlot): the current session and the signal that wakes waiters.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The session held now (current) and the signal raised when the slot is emptied. */
public final class SessionSlot {
    public final AtomicReference current = new AtomicReference();
    public final Signal signal = new Signal();

    /** A signal: trigger wakes every thread waiting on it. */
    public static final class Signal {
        private int count;

        public synchronized void trigger() {
            count++;
            notifyAll();
        }
    }
}
