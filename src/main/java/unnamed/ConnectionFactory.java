package unnamed;

import java.io.IOException;
import java.net.URI;

import javax.net.ssl.HttpsURLConnection;

/**
 * Opens (but does not connect) an HTTPS connection to one URI, on whichever network the
 * implementation chooses.
 */
public interface ConnectionFactory {
    HttpsURLConnection openHttpsConnection(URI uri) throws IOException;

    default HttpsURLConnection open(URI uri) throws IOException {
        return openHttpsConnection(uri);
    }
}
