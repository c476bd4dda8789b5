package unnamed;

/** Another name for {@link FinishedLoginState}.INSTANCE. */
public final class VpnStartedLoginState {
    public static final FinishedLoginState INSTANCE = FinishedLoginState.INSTANCE;

    private VpnStartedLoginState() {
    }
}
