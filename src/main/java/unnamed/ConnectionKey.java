/*
 * Value key for grouping connections; equals and hashCode use the same three fields, so it works
 * as a map or set key.
 */
package unnamed;

/** Host, app selector and route: stalled connections sharing one are probed once. */
public final class ConnectionKey {
    public final String host;
    public final String selector;
    public final RouteType route;

    public ConnectionKey(String host, String selector, RouteType route) {
        this.host = host;
        this.selector = selector;
        this.route = route;
    }

    @Override
    public final boolean equals(Object other) {
        // The instanceof check also rejects null; host and selector compare by content, and route
        // by identity.
        if (!(other instanceof ConnectionKey)) {
            return false;
        }
        ConnectionKey that = (ConnectionKey) other;
        return java.util.Objects.equals(host, that.host) && java.util.Objects.equals(selector, that.selector)
                && route == that.route;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(host, selector, route);
    }
}
