package unnamed;

/** The server could not be reached or asked to retry later. */
public final class AccessUnreachable extends AccessState {
    public static final AccessUnreachable INSTANCE = new AccessUnreachable();

    private AccessUnreachable() {
    }
}
