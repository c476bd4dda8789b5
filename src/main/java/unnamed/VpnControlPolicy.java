package unnamed;

/** Decides how an external connect, disconnect or toggle request is served in a given state. */
public final class VpnControlPolicy {
    private VpnControlPolicy() {
    }

    /**
     * Toggle disconnects while a tunnel is starting, up or stopping, and connects otherwise.
     * Connect needs a profile (setup states need the app); it does nothing while a tunnel is
     * already starting, up or stopping. Disconnect acts whenever something may be running or
     * failing, and does nothing at rest.
     */
    public static VpnDecision decide(VpnAction action, ConnectionSnapshot snapshot) {
        ConnectionState state = snapshot.state;
        boolean running = state == ConnectionState.STARTING || state == ConnectionState.CONNECTED
                || state == ConnectionState.STOPPING;
        VpnAction effective = action;
        if (action == VpnAction.TOGGLE) {
            effective = running ? VpnAction.DISCONNECT : VpnAction.CONNECT;
        }
        if (effective == VpnAction.CONNECT) {
            if (running) {
                return VpnDecision.NO_OP;
            }
            if (state == ConnectionState.NEEDS_ACTIVATION || state == ConnectionState.NEEDS_PROFILE) {
                return VpnDecision.SHOW_SETUP_REQUIRED;
            }
            return VpnDecision.CONNECT;
        }
        if (running || state == ConnectionState.UNAVAILABLE) {
            return VpnDecision.DISCONNECT;
        }
        return VpnDecision.NO_OP;
    }
}
