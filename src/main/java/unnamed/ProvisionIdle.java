package unnamed;

/** Profile provisioning is idle: no profile is loaded or being loaded. */
public final class ProvisionIdle implements StartupState {
    public static final ProvisionIdle INSTANCE = new ProvisionIdle();

    private ProvisionIdle() {
    }

    @Override
    public String toString() {
        return "ProvisionIdle";
    }
}
