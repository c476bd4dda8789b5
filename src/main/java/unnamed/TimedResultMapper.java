package unnamed;

/**
 * Maps a TimedOutcome to its value for CancellableFetchTask: 18 and 19 an Order, 20 a String;
 * anything else (or a failed outcome) gives null.
 */
public final class TimedResultMapper implements ActivityLog {
    public final int kind;

    public TimedResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        AuthResult outcome = ((TimedOutcome) input).outcome;
        Object value = outcome instanceof Success ? ((Success) outcome).value : null;
        switch (this.kind) {
            case 18:
            case 19:
                return value instanceof Order ? value : null;
            default:
                return value instanceof String ? value : null;
        }
    }
}
