// Stand-in for kotlinx.coroutines.channels.Channel (scrambled name cl), as SignalChannelHolder and LambdaDispatcher use it.
package unnamed;

import java.util.ArrayDeque;

/**
 * A channel of the given capacity (0 = rendezvous). Nothing in the project receives from it, so a
 * value sent waits in the channel; trySend (r) refuses a value that finds the buffer full.
 */
public final class cl {
    private final int capacity;
    private final ArrayDeque<Object> pending = new ArrayDeque<>();

    public cl(int capacity) {
        this.capacity = capacity;
    }

    /** send(value): the value waits in the channel until it is received. */
    public synchronized void send(Object value) {
        pending.add(value);
    }

    /** trySend(value): true when the value was taken without waiting. */
    public synchronized boolean r(Object value) {
        if (pending.size() >= capacity) {
            return false;
        }
        pending.add(value);
        return true;
    }
}
