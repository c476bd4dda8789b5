package unnamed;

/** The request was cancelled before an answer. */
public final class AccessIdle extends AccessState {
    public static final AccessIdle INSTANCE = new AccessIdle();

    private AccessIdle() {
    }
}
