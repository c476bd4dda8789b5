/*
 * Identifies the group that pending route-learning batches belong to. equals and hashCode both
 * cover all four fields, so two keys built from the same session, network, transport and method
 * find the same map entry.
 */
package unnamed;

import java.util.UUID;

/** What pending route-learning batches belong to: one session on one network, transport and method. */
public final class RouteKey {
    public final UUID session;
    public final NetworkState network;
    public final RouteTarget transport;
    public final DiagnosticMethod method;

    public RouteKey(UUID session, NetworkState network, RouteTarget transport, DiagnosticMethod method) {
        this.session = session;
        this.network = network;
        this.transport = transport;
        this.method = method;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteKey)) {
            return false;
        }
        RouteKey that = (RouteKey) other;
        // session is compared by value, and a null session matches only null. network, transport
        // and method are compared by reference, which for enum constants such as RouteTarget means
        // by value.
        return java.util.Objects.equals(session, that.session) && network == that.network
                && transport == that.transport && method == that.method;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal keys hash alike.
        return java.util.Objects.hash(session, network, transport, method);
    }

    @Override
    public final String toString() {
        return "RouteKey(session=" + session + ", network=" + network + ", transport=" + transport + ", method="
                + method + ")";
    }
}
