package unnamed;

import java.net.URI;
import java.util.List;

/**
 * The hosts a reserve tunnel entry is tried against through its SOCKS endpoint: the app's own
 * control servers (the same list as ControlEndpoints.URIS).
 */
public final class SafeEndpoints {
    public static final List<URI> uris = ControlEndpoints.URIS;

    private SafeEndpoints() {
    }
}
