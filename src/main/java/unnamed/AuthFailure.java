package unnamed;

/**
 * Another name for {@link ErrorOutcome}.
 */
public final class AuthFailure extends ErrorOutcome {
    public AuthFailure(String code) {
        super(code);
    }
}
