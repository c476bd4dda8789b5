package unnamed;

/** Another name for {@link NoErrorResult}.INSTANCE. */
public final class NoAccessLoginState {
    public static final NoErrorResult INSTANCE = NoErrorResult.INSTANCE;

    private NoAccessLoginState() {
    }
}
