package unnamed;

/** Route learning may not run now (API level, access, connection or plan no longer valid). */
public final class ResultNoPermission implements NetworkResult {
    public static final ResultNoPermission INSTANCE = new ResultNoPermission();

    private ResultNoPermission() {
    }

    @Override
    public final String toString() {
        return "ResultNoPermission";
    }
}
