// Stand-in for the folded canonical-CBOR library's integer value (scrambled name CborInteger).
package unnamed;

/** A CBOR integer: major type 0 when not negative, 1 (encoded as -1 - value) when negative. */
public final class CborInteger extends CborValue {
    public final long value;

    public CborInteger(long value) {
        this.value = value;
    }

    @Override
    public int getMajorType() {
        return value >= 0 ? 0 : 1;
    }

    @Override
    public int getDepth() {
        return 1;
    }

    /** Canonical order: by major type, then by the encoded argument (|value| for 0, -1 - value for 1). */
    @Override
    public int compareTo(Object other) {
        CborValue that = (CborValue) other;
        int type = getMajorType();
        if (that.getMajorType() != type) {
            return type - that.getMajorType();
        }
        long mine = type == 0 ? value : -1 - value;
        long theirs = type == 0 ? ((CborInteger) that).value : -1 - ((CborInteger) that).value;
        return Long.compare(mine, theirs);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CborInteger && ((CborInteger) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return Long.toString(value);
    }
}
