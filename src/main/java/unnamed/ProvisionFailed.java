package unnamed;

/** Profile provisioning failed: the last attempt to load a profile did not give one. */
public final class ProvisionFailed implements StartupState {
    public static final ProvisionFailed INSTANCE = new ProvisionFailed();

    private ProvisionFailed() {
    }

    @Override
    public String toString() {
        return "ProvisionFailed";
    }
}
