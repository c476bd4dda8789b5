package unnamed;

import java.util.Locale;

/**
 * One-argument lambdas that R8 merged into one class, chosen by id. Id 24 formats a byte as two
 * lowercase hex digits (the bundled key's fingerprint in DefaultValueProvider). Other ids are not
 * in the code that calls this class and are not written.
 */
public final class FormatterLambda implements ActivityLog<Object, Object> {
    public final int id;

    public FormatterLambda(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object value) {
        if (this.id == 24) {
            return String.format(Locale.ROOT, "%02x", ((Number) value).byteValue());
        }
        throw new UnsupportedOperationException("lambda " + this.id);
    }
}
