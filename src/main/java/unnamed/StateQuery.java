package unnamed;

/** Connect request from an external control (same effect as ConnectRequestEvent). */
public final class StateQuery extends ConnectRequestEvent {
    public static final StateQuery INSTANCE = new StateQuery();

    private StateQuery() {
    }
}
