package unnamed;

/** The user turned the connection off; the service is asked to stop next. */
public final class ResetEvent {
    public static final ResetEvent INSTANCE = new ResetEvent();

    private ResetEvent() {
    }
}
