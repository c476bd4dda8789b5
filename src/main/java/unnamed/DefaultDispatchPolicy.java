package unnamed;

import java.io.IOException;
import java.net.URI;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

/**
 * Opens HTTPS connections the ordinary way, on whatever network the process uses by default
 * (the tunnel while the VPN is up).
 */
public final class DefaultDispatchPolicy implements ConnectionFactory {
    @Override
    public final HttpsURLConnection openHttpsConnection(URI uri) throws IOException {
        URLConnection connection = uri.toURL().openConnection();
        if (connection instanceof HttpsURLConnection) {
            return (HttpsURLConnection) connection;
        }
        throw new IOException("Not an HTTPS connection");
    }
}
