package unnamed;

/**
 * Whether a route-learning round may go on (checked before the fetch, before probing and before
 * the submit; CancelableTask's condition).
 */
public final class PermissionCheck implements ClickAction<Object> {
    public final NetworkRequester requester;
    public final boolean requireConnected;
    public final ConnectionSnapshot snapshot;

    public PermissionCheck(NetworkRequester requester, boolean requireConnected, ConnectionSnapshot snapshot) {
        this.requester = requester;
        this.requireConnected = requireConnected;
        this.snapshot = snapshot;
    }

    @Override
    public Object invoke() {
        // Not in the source: the rule. The plainest form: the user's protection mode still allows
        // the protection check (STANDARD, as GalbeMexVpnService.scheduleProtectionCheck requires).
        return Boolean.valueOf(this.requester.contextWrapper.loadProtectionMode() == Mode.STANDARD);
    }
}
