package unnamed;

/** Stop from an external control when the service was not running (same effect as StopFailedEvent). */
public final class StopRequest extends StopFailedEvent {
    public static final StopRequest INSTANCE = new StopRequest();

    private StopRequest() {
    }
}
