package unnamed;

/**
 * Another name for a successful call; see {@link AuthResultSuccess}.
 */
public class AuthSuccess extends Success {
    public AuthSuccess(Object value) {
        super(value);
    }
}
