package unnamed;

import android.net.Network;

import java.io.IOException;
import java.net.URI;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

/**
 * Opens HTTPS connections over one given network (AppStateSupplier binds it to the active network
 * when that is a VPN owned by another app), rather than the process default.
 */
public final class NetworkBoundFactory implements ConnectionFactory {
    public final int kind;
    public final Network network;

    public NetworkBoundFactory(int kind, Network network) {
        this.kind = kind;
        this.network = network;
    }

    @Override
    public final HttpsURLConnection openHttpsConnection(URI uri) throws IOException {
        URLConnection connection = this.network.openConnection(uri.toURL());
        if (connection instanceof HttpsURLConnection) {
            return (HttpsURLConnection) connection;
        }
        throw new IOException("Not an HTTPS connection");
    }
}
