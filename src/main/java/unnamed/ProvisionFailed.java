package unnamed;

/** Provisioning is failed. */
public final class ProvisionFailed extends ProvisionState {
    public static final ProvisionFailed INSTANCE = new ProvisionFailed();

    private ProvisionFailed() {
    }

    @Override
    public String toString() {
        return "ProvisionFailed";
    }
}
