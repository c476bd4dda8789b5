package unnamed;

import java.net.URI;

/**
 * Fetches one small document over HTTPS and reports the body or why it could not be had.
 */
public interface Prober {
    FetchResult fetchStatus(URI uri, CancelToken cancellationSignal);
}
