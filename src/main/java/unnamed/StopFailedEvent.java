package unnamed;

/** The service could not be asked to stop (it was not running): the connection settles at once. */
public class StopFailedEvent {
    public static final StopFailedEvent INSTANCE = new StopFailedEvent();

    protected StopFailedEvent() {
    }
}
