package unnamed;

/** The server could not be reached or asked to retry later. */
public final class AccessUnreachable implements AccessState {
    public static final AccessUnreachable INSTANCE = new AccessUnreachable();

    private AccessUnreachable() {
    }
}
