package unnamed;

/**
 * Holds the connection snapshots as a state flow; SuspendAction's default label updates them with
 * a function of the current value.
 */
public final class ConnectionRepository {
    public final Snapshots snapshots;

    public ConnectionRepository(Object initialSnapshots) {
        this.snapshots = new Snapshots(initialSnapshots);
    }

    /** The snapshot flow: MutableStateFlow with its update(function) extension. */
    public static final class Snapshots extends ChatStateHolder {
        public Snapshots(Object initialValue) {
            super(initialValue);
        }

        /** Applies function to the current value and stores the result, retrying if the value changed meanwhile. */
        public void update(ActivityLog function) {
            while (true) {
                Object current = getValue();
                Object next = function.invoke(current);
                if (compareAndSet(current, next)) {
                    return;
                }
            }
        }
    }
}
