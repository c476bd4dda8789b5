package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import java.io.IOException;
import java.net.URI;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

import ru.galbemex.app.GalbeMexApplication;

/**
 * Opens HTTPS connections on the system's default network, which is the tunnel while the VPN is
 * up. {@link #openOutside} opens through the physical-network opener instead, bypassing the VPN.
 */
public final class ClockSource implements ConnectionFactory {
    public final ConnectivityManager connectivity;
    public final NetworkConnectionOpener outside;

    public ClockSource(GalbeMexApplication application, NetworkConnectionOpener outside) {
        Object systemService = application.getApplicationContext().getSystemService(ConnectivityManager.class);
        if (systemService == null) {
            throw new IllegalStateException("Required value was null.");
        }
        this.connectivity = (ConnectivityManager) systemService;
        this.outside = outside;
    }

    /** Bound to the current default network; with no default network, the system picks as usual. */
    @Override
    public final HttpsURLConnection openHttpsConnection(URI uri) throws IOException {
        Network network = this.connectivity.getActiveNetwork();
        URLConnection connection = network != null
                ? network.openConnection(uri.toURL())
                : uri.toURL().openConnection();
        if (connection instanceof HttpsURLConnection) {
            return (HttpsURLConnection) connection;
        }
        throw new IOException("Default network did not create HTTPS");
    }

    public final HttpsURLConnection openOutside(URI uri) throws IOException {
        return this.outside.openHttpsConnection(uri);
    }
}
