package unnamed;

/** A signed profile that breaks the profile contract; ProfileValidator throws it for every failed check. */
public final class ValidationException extends RuntimeException {
    public ValidationException() {
        super("Invalid profile");
    }
}
