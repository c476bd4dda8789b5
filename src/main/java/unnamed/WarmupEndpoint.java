package unnamed;

import java.net.URI;

/** One of the app's servers the VPN service warms up through a fresh tunnel (ServerEndpoints). */
public final class WarmupEndpoint {
    public final URI uri;

    public WarmupEndpoint(URI uri) {
        uri.getClass();
        this.uri = uri;
    }

    @Override
    public final String toString() {
        return "WarmupEndpoint(uri=" + uri + ")";
    }
}
