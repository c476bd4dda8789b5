package unnamed;

/** The request was cancelled before an answer. */
public final class AccessIdle implements AccessState {
    public static final AccessIdle INSTANCE = new AccessIdle();

    private AccessIdle() {
    }
}
