package unnamed;

/** The request was cancelled before an answer. */
public final class GuestAuthUnavailable implements GuestAuthResult {
    public static final GuestAuthUnavailable INSTANCE = new GuestAuthUnavailable();

    private GuestAuthUnavailable() {
    }
}
