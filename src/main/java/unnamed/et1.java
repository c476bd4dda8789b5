package unnamed;

/**
 * The connector LoginRequestHandler activates through: it holds the app's ServiceLocator, whose
 * lazy activation client (requestBuilder) answers each stored login request.
 */
public final class et1 {
    public final ServiceLocator a;

    public et1(ServiceLocator a) {
        this.a = a;
    }
}
