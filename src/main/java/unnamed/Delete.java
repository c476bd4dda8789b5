package unnamed;

/**
 * A host the router moves between the direct and tunnel overlays. Only a host already in
 * normalized form (lower case, valid labels, not an IPv4 literal, not localhost) is accepted.
 */
public final class Delete {
    public final String host;

    public Delete(String host) {
        check(host);
        this.host = host;
    }

    /** Throws IllegalArgumentException unless host is a normalized domain name other than localhost. */
    public static void check(String host) {
        if (host == null || !host.equals(Closer.normalizeHost(host)) || host.equals("localhost")
                || host.endsWith(".localhost")) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Delete && host.equals(((Delete) other).host);
    }

    @Override
    public final int hashCode() {
        return host.hashCode();
    }

    @Override
    public final String toString() {
        return "Delete(host=" + host + ")";
    }
}
