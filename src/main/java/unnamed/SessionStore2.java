package unnamed;

/** Holder of the single ConnectionStore; its readers name it STORE, state, INSTANCE or connectionStore. */
public final class SessionStore2 {
    public static final ConnectionStore STORE = new ConnectionStore();
    public static final ConnectionStore state = STORE;
    public static final ConnectionStore INSTANCE = STORE;
    public static final ConnectionStore connectionStore = STORE;

    private SessionStore2() {
    }
}
