package unnamed;

/** The server refused access for this token. */
public final class AccessRefused extends AccessState {
    public static final AccessRefused INSTANCE = new AccessRefused();

    private AccessRefused() {
    }
}
