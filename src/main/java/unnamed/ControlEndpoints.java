package unnamed;

import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app's own servers a full-access tunnel is proven against: reaching either through the
 * tunnel's local SOCKS endpoint shows that traffic passes.
 */
public final class ControlEndpoints {
    public static final List<URI> URIS =
            Collections.unmodifiableList(Arrays.asList(ApiEndpoints.BASE_URI, ApiEndpoints.STATUS_BASE_URI));

    private ControlEndpoints() {
    }
}
