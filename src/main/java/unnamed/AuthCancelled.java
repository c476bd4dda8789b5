package unnamed;

/** Another name for {@link CancelledMarker}.INSTANCE. */
public final class AuthCancelled {
    public static final CancelledMarker INSTANCE = CancelledMarker.INSTANCE;

    private AuthCancelled() {
    }
}
