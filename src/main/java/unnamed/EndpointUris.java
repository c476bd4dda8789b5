package unnamed;

import java.util.List;

/** The app's servers warmed up outside the tunnel before a start: the control endpoints. */
public final class EndpointUris {
    public static final List ALL = ControlEndpoints.URIS;

    private EndpointUris() {
    }
}
