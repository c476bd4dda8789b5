package unnamed;

/**
 * Another name for {@link CancelledMarker}.INSTANCE.
 */
public final class Idle {
    public static final CancelledMarker INSTANCE = CancelledMarker.INSTANCE;

    private Idle() {
    }
}
