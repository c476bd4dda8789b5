package unnamed;

/**
 * The public service status is being checked (shown on the main screen).
 */
public final class StatusLoading implements Options {
    public static final StatusLoading INSTANCE = new StatusLoading();

    private StatusLoading() {
    }

    @Override
    public String toString() {
        return "StatusLoading";
    }
}
