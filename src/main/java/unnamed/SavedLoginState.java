package unnamed;

/** Another name for {@link ErrorFactory}.INSTANCE. */
public final class SavedLoginState {
    public static final ErrorFactory INSTANCE = ErrorFactory.INSTANCE;
    public static final ErrorFactory a = INSTANCE;

    private SavedLoginState() {
    }
}
