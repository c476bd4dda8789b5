package unnamed;

import java.util.List;

/**
 * The hosts a reserve outbound is verified against through the adaptive-probe inbound: the app's
 * control endpoints ({@link ControlEndpoints#URIS}).
 */
public final class ProbeTargets {
    public static final List URIS = ControlEndpoints.URIS;

    private ProbeTargets() {
    }
}
