/*
 * Unchecked argument error with a message and an optional cause.
 */
package unnamed;

public class ValidationException3 extends IllegalArgumentException {
    public ValidationException3(String message) {
        super(message);
    }

    public ValidationException3(String message, Throwable cause) {
        super(message, cause);
    }
}
