// Stand-in for sing-box libbox ConnectionEventIterator (not served here).
package io.nekohasekai.libbox;

import java.util.ArrayList;
import java.util.List;

/** The events of one batch, in order. */
public final class ConnectionEventIterator {
    private final List<ConnectionEvent> events;
    private int position;

    ConnectionEventIterator(List<ConnectionEvent> events) {
        this.events = new ArrayList<>(events);
    }

    public boolean hasNext() {
        return position < events.size();
    }

    public ConnectionEvent next() {
        return position < events.size() ? events.get(position++) : null;
    }
}
