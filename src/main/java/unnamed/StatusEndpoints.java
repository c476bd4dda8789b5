package unnamed;

import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * The public status endpoints, tried in order by ConfigurableHandler.fetchPublicStatus: the status
 * mirror (ApiEndpoints.STATUS_BASE_URI).
 */
public final class StatusEndpoints {
    public static final List<URI> URIS = Collections.singletonList(ApiEndpoints.STATUS_BASE_URI);

    private StatusEndpoints() {
    }
}
