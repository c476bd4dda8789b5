package unnamed;

/**
 * Another name for {@link ErrorMapping}; its static methods are inherited.
 */
public final class ResponseMapping extends ErrorMapping {
    private ResponseMapping() {
    }
}
