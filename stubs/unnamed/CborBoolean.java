// Stand-in for the folded canonical-CBOR library's boolean value (scrambled name CborBoolean).
package unnamed;

/** CBOR true or false (major type 7, simple values 21 and 20). */
public final class CborBoolean extends CborValue {
    public final boolean value;

    public CborBoolean(boolean value) {
        this.value = value;
    }

    @Override
    public int getMajorType() {
        return 7;
    }

    @Override
    public int getDepth() {
        return 1;
    }

    /** Canonical order: other major types by number, then false before true. */
    @Override
    public int compareTo(Object other) {
        CborValue that = (CborValue) other;
        if (that.getMajorType() != 7) {
            return 7 - that.getMajorType();
        }
        return Boolean.compare(value, ((CborBoolean) that).value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CborBoolean && ((CborBoolean) other).value == value;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(value);
    }

    @Override
    public String toString() {
        return Boolean.toString(value);
    }
}
