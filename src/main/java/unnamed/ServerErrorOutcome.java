package unnamed;

/**
 * The last AuthResult SignInStatusTask tests before noWhenBranchMatched: with the other seven
 * results already matched, it is {@link CancelledMarker}.INSTANCE (cancelled).
 */
public final class ServerErrorOutcome {
    public static final CancelledMarker INSTANCE = CancelledMarker.INSTANCE;

    private ServerErrorOutcome() {
    }
}
