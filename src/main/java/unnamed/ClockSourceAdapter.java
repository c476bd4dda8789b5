package unnamed;

import java.io.IOException;
import java.net.URI;

import javax.net.ssl.HttpsURLConnection;

/**
 * A connection factory over one of the clock source's routes, picked by kind: 1 opens outside the
 * VPN through the physical network, any other kind on the default network.
 */
public final class ClockSourceAdapter implements ConnectionFactory {
    public final int kind;
    public final ClockSource source;

    public ClockSourceAdapter(int kind, ClockSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final HttpsURLConnection openHttpsConnection(URI uri) throws IOException {
        switch (this.kind) {
            case 1:
                return this.source.openOutside(uri);
            default:
                return this.source.openHttpsConnection(uri);
        }
    }
}
