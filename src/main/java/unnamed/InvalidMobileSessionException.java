/*
 * An IllegalArgumentException that always carries the same fixed message.
 */
package unnamed;

public final class InvalidMobileSessionException extends IllegalArgumentException {
    public InvalidMobileSessionException() {
        super("Invalid protected mobile session");
    }
}
