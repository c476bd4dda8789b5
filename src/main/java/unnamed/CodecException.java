package unnamed;

/**
 * A response or request body broke the mobile API contract (wrong shape, unknown keys, values out
 * of range). Unchecked, like the Kotlin exception it stands for.
 */
public class CodecException extends RuntimeException {
    public CodecException() {
        super("Mobile API contract violation");
    }
}
