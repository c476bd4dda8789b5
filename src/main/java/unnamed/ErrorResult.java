package unnamed;

/**
 * Another name for {@link ErrorOutcome}.
 */
public final class ErrorResult extends ErrorOutcome {
    public ErrorResult(String code) {
        super(code);
    }
}
