package unnamed;

/** Provisioning is idle. */
public final class ProvisionIdle extends ProvisionState {
    public static final ProvisionIdle INSTANCE = new ProvisionIdle();

    private ProvisionIdle() {
    }

    @Override
    public String toString() {
        return "ProvisionIdle";
    }
}
