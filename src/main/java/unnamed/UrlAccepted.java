package unnamed;

import java.net.URI;

/** A payment page URL that passed ConfigurableHandler.parseUrl (https, allowed host). */
public final class UrlAccepted extends UrlCheckResult {
    public final URI uri;

    public UrlAccepted(URI uri) {
        this.uri = uri;
    }
}
