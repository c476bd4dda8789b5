package unnamed;

/**
 * Another name for a successful call; see {@link AuthResultSuccess}.
 */
public class Success extends AuthResultSuccess {
    public Success(Object value) {
        super(value);
    }
}
