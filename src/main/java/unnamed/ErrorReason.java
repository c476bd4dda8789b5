package unnamed;

/** Consent failure reported by an external control (same effect as PrepareFailedEvent). */
public final class ErrorReason extends PrepareFailedEvent {
    public static final ErrorReason INSTANCE = new ErrorReason();
    /** The system VPN consent could not be prepared. */
    public static final ErrorReason PREPARE_FAILED = INSTANCE;

    private ErrorReason() {
    }
}
