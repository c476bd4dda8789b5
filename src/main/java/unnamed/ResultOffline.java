package unnamed;

/** The round was cancelled or the server could not be reached. */
public final class ResultOffline implements NetworkResult {
    public static final ResultOffline INSTANCE = new ResultOffline();

    private ResultOffline() {
    }

    @Override
    public final String toString() {
        return "ResultOffline";
    }
}
