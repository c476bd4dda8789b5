package unnamed;

import java.util.Locale;

/**
 * One-argument lambdas that R8 merged into one class, chosen by id. Id 7 formats a byte as two
 * lowercase hex digits (the launcher shortcut token). Ids 0 to 6 pair with ParserFactory in
 * JsonValidator's FactoryPair constants; their bodies are not in the code and are not written.
 */
public final class SecureRandomSeed implements ActivityLog<Object, Object> {
    public final int id;

    public SecureRandomSeed(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object value) {
        if (this.id == 7) {
            return String.format(Locale.ROOT, "%02x", ((Number) value).byteValue());
        }
        throw new UnsupportedOperationException("lambda " + this.id);
    }
}
