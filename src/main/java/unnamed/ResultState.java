package unnamed;

/**
 * The sign-out wipe's outcome as MainActivityCallback builds it (see {@link ProfileCheckCallback}).
 */
public final class ResultState extends ProfileCheckCallback {
    public ResultState(AuthResult result, boolean allDone) {
        super(result, allDone);
    }
}
