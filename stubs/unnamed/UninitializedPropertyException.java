// Stand-in for kotlin.UninitializedPropertyAccessException (scrambled name UninitializedPropertyException).
package unnamed;

/** A lateinit property read before it was set. */
public final class UninitializedPropertyException extends RuntimeException {
    public UninitializedPropertyException(String message) {
        super(message);
    }
}
