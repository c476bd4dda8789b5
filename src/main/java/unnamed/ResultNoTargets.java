package unnamed;

/** The server's plan named no hosts to probe. */
public final class ResultNoTargets implements NetworkResult {
    public static final ResultNoTargets INSTANCE = new ResultNoTargets();

    private ResultNoTargets() {
    }

    @Override
    public final String toString() {
        return "ResultNoTargets";
    }
}
