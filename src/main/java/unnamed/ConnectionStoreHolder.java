package unnamed;

/** Holder of the single ConnectionStore; its readers name it STORE, state, INSTANCE or connectionStore. */
public final class ConnectionStoreHolder {
    public static final ConnectionStore STORE = new ConnectionStore();
    public static final ConnectionStore state = STORE;
    public static final ConnectionStore INSTANCE = STORE;
    public static final ConnectionStore connectionStore = STORE;

    private ConnectionStoreHolder() {
    }
}
