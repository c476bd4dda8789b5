package unnamed;

/** Another name for {@link UpdateRequiredState}.INSTANCE. */
public final class AuthUpdateRequired {
    public static final UpdateRequiredState INSTANCE = UpdateRequiredState.INSTANCE;

    private AuthUpdateRequired() {
    }
}
