package unnamed;

/**
 * The startup profile check has not finished yet.
 */
public final class StartupPending implements StartupState {
    public static final StartupPending INSTANCE = new StartupPending();

    private StartupPending() {
    }

    @Override
    public String toString() {
        return "StartupPending";
    }
}
