package unnamed;

/** Provisioning is loading. */
public final class ProvisionLoading extends ProvisionState {
    public static final ProvisionLoading INSTANCE = new ProvisionLoading();

    private ProvisionLoading() {
    }

    @Override
    public String toString() {
        return "ProvisionLoading";
    }
}
