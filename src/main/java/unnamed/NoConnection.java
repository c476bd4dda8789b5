package unnamed;

/** The reconnect check found nothing to connect with; the service does not retry. */
public final class NoConnection implements ConnectionResults {
    public static final NoConnection INSTANCE = new NoConnection();

    private NoConnection() {
    }

    @Override
    public String toString() {
        return "NoConnection";
    }
}
