package unnamed;

public abstract class VpnRecoveryState {
    /**
     * Created once when the class loads and shared by every caller: the VPN service's recovery
     * status, one state flow of ConnectionError (null while the connection is confirmed), held by
     * a kind-14 ConfigurableHandler (primary = secondary = the flow; recordRetry emits a retry or
     * cooldown state). The quick-settings tile and the TV screen read the same flow through
     * ConnectionErrors.
     */
    public static final ConfigurableHandler DEFAULTS = new ConfigurableHandler(14);

    static {
        ConnectionErrors.INSTANCE.errorFlow = DEFAULTS.primary;
    }
}
