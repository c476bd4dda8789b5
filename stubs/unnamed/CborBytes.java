// Stand-in for the folded canonical-CBOR library's byte-string value (scrambled name CborBytes).
package unnamed;

/** A CBOR byte string (major type 2). */
public final class CborBytes extends CborValue {
    public final ByteSequence value;

    public CborBytes(ByteSequence value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.value = value;
    }

    @Override
    public int getMajorType() {
        return 2;
    }

    @Override
    public int getDepth() {
        return 1;
    }

    /** Canonical order: by major type, then shorter first, then bytewise (unsigned). */
    @Override
    public int compareTo(Object other) {
        CborValue that = (CborValue) other;
        if (that.getMajorType() != 2) {
            return 2 - that.getMajorType();
        }
        return compareBytes(value.toByteArray(), ((CborBytes) that).value.toByteArray());
    }

    static int compareBytes(byte[] a, byte[] b) {
        if (a.length != b.length) {
            return a.length - b.length;
        }
        for (int i = 0; i < a.length; i++) {
            int diff = (a[i] & 0xff) - (b[i] & 0xff);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CborBytes && ((CborBytes) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    /** Diagnostic notation: h'0aff'. */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("h'");
        for (byte b : value.toByteArray()) {
            text.append(String.format("%02x", b & 0xff));
        }
        return text.append('\'').toString();
    }
}
