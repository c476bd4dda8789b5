package unnamed;

/** The server could not be reached or asked to retry later. */
public final class GuestAuthRetry implements GuestAuthResult {
    public static final GuestAuthRetry INSTANCE = new GuestAuthRetry();

    private GuestAuthRetry() {
    }
}
