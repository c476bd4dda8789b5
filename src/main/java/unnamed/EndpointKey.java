/*
 * Pairs a URI with an HTTP method as one map key; equals and hashCode use the same two fields, so
 * equal keys always hash alike.
 */
package unnamed;

import java.net.URI;
import java.util.Objects;

/** Map key of an exact endpoint rule: the URI and the method together. */
public final class EndpointKey {
    public final URI uri;
    public final HttpMethod method;

    public EndpointKey(URI uri, HttpMethod method) {
        this.uri = uri;
        this.method = method;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EndpointKey)) {
            return false;
        }
        EndpointKey key = (EndpointKey) other;
        return Objects.equals(this.uri, key.uri) && this.method == key.method;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode maps a null part to 0, so keys with null fields hash without failing,
        // as equals also tolerates nulls.
        return Objects.hashCode(this.uri) * 31 + Objects.hashCode(this.method);
    }

    @Override
    public String toString() {
        return "EndpointKey(uri=" + this.uri + ", method=" + this.method + ')';
    }
}
