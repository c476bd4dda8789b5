package unnamed;

/**
 * Two uses share this name. MainActivity emits Signal.INSTANCE on the coordinator after a Google
 * sign-in is confirmed (same effect as SignedInEvent). The text toolbar keeps a pending
 * classification request in one: a slot that is set or cleared.
 */
public final class Signal extends SignedInEvent {
    public static final Signal INSTANCE = new Signal();

    private volatile Object value;

    public Signal() {
    }

    public boolean isSet() {
        return value != null;
    }

    public void set(Object value) {
        this.value = value;
    }
}
