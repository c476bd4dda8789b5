package unnamed;

/**
 * The public service status check could not be started.
 */
public final class StatusFailed implements Options {
    public static final StatusFailed INSTANCE = new StatusFailed();

    private StatusFailed() {
    }

    @Override
    public String toString() {
        return "StatusFailed";
    }
}
