package unnamed;

/**
 * cancelled: the call was cancelled before it finished.
 */
public final class CancelledMarker implements AuthResult {
    public static final CancelledMarker INSTANCE = new CancelledMarker();

    private CancelledMarker() {
    }

    @Override
    public String toString() {
        return "Cancelled";
    }
}
