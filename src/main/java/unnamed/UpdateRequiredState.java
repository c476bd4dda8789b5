package unnamed;

/**
 * client_update_required: this app version is too old for the call.
 */
public final class UpdateRequiredState implements AuthResult {
    public static final UpdateRequiredState INSTANCE = new UpdateRequiredState();

    private UpdateRequiredState() {
    }

    @Override
    public String toString() {
        return "ClientUpdateRequired";
    }
}
