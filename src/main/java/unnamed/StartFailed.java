package unnamed;

/** Start failure reported by an external control (same effect as StartFailedEvent). */
public final class StartFailed extends StartFailedEvent {
    public StartFailed(StartResult reason) {
        super(reason);
    }
}
