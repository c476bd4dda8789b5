// Stand-in for sing-box libbox ConnectionEvents (not served here).
package io.nekohasekai.libbox;

import java.util.ArrayList;
import java.util.List;

/**
 * One batch of connection events for a client. A reset batch replaces everything the client knew:
 * it is sent when the client connects and when the service starts, reloads or stops.
 */
public final class ConnectionEvents {
    private final boolean reset;
    private final List<ConnectionEvent> events;

    ConnectionEvents(boolean reset, List<ConnectionEvent> events) {
        this.reset = reset;
        this.events = new ArrayList<>(events);
    }

    public boolean getReset() {
        return reset;
    }

    public ConnectionEventIterator iterator() {
        return new ConnectionEventIterator(events);
    }
}
