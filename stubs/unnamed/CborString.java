// Stand-in for the folded canonical-CBOR library's text-string value (scrambled name CborString).
package unnamed;

import java.nio.charset.StandardCharsets;

/** A CBOR text string (major type 3, UTF-8). */
public final class CborString extends CborValue {
    public final String value;

    public CborString(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.value = value;
    }

    @Override
    public int getMajorType() {
        return 3;
    }

    @Override
    public int getDepth() {
        return 1;
    }

    /** Canonical order: by major type, then shorter UTF-8 first, then bytewise. */
    @Override
    public int compareTo(Object other) {
        CborValue that = (CborValue) other;
        if (that.getMajorType() != 3) {
            return 3 - that.getMajorType();
        }
        return CborBytes.compareBytes(value.getBytes(StandardCharsets.UTF_8),
                ((CborString) that).value.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CborString && ((CborString) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return '"' + value + '"';
    }
}
