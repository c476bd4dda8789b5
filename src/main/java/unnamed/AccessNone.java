package unnamed;

/** No access token, or the server says the token gives no access. */
public final class AccessNone extends AccessState {
    public static final AccessNone INSTANCE = new AccessNone();

    private AccessNone() {
    }
}
