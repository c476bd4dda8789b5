package unnamed;

/**
 * Where the quick-settings tile finds the VPN service's recovery status: errorFlow is the state
 * flow holding the current {@link ConnectionError}, or null while the connection is confirmed.
 * It is the same flow the service writes its retry status to, set when the service side's flows
 * are built.
 */
public final class ConnectionErrors {
    public static final ConnectionErrors INSTANCE = new ConnectionErrors();

    public volatile Object errorFlow;

    static {
        // The flow is VpnRecoveryState's: loading it here sets errorFlow, so a reader that comes
        // before the VPN service (the tile in a fresh process) finds the flow too.
        INSTANCE.errorFlow = VpnRecoveryState.DEFAULTS.primary;
    }

    private ConnectionErrors() {
    }
}
