package unnamed;

/**
 * A successful call and its decoded value. It is also an {@link AuthSuccess}, a {@link Success}
 * and an {@link AuthResultSuccess}, the names some callers test for.
 */
public final class SuccessResult extends AuthSuccess {
    public SuccessResult(Object value) {
        super(value);
    }
}
