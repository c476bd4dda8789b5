/*
 * Holds a host and TCP port as a value; two instances are equal only when their runtime classes
 * match and both fields are equal.
 */
package unnamed;

/** A host and TCP port to probe or connect to. */
public class HostPort {
    public final int port;
    public final String host;

    public HostPort(int port, String host) {
        this.port = port;
        this.host = host;
    }

    @Override
    public final boolean equals(Object other) {
        // Comparing exact classes means a subclass instance never equals a plain HostPort, even
        // with the same fields.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        HostPort that = (HostPort) other;
        return port == that.port && java.util.Objects.equals(host, that.host);
    }

    @Override
    public final int hashCode() {
        // A null host hashes as 0, so port 443 with no host gives 443 * 31 = 13733.
        return port * 31 + java.util.Objects.hashCode(host);
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "(port=" + port + ", host=" + host + ")";
    }
}
