package unnamed;

/** The round failed before anything was submitted. */
public final class ResultError implements NetworkResult {
    public static final ResultError INSTANCE = new ResultError();

    private ResultError() {
    }

    @Override
    public final String toString() {
        return "ResultError";
    }
}
