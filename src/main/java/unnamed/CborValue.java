package unnamed;

/**
 * A value of the canonical CBOR data model (CborMap, CborArray and the scalar kinds the parser
 * makes). Values order first by major type, then by the rules of their kind, which is the key
 * order a canonical map requires.
 */
public abstract class CborValue implements Comparable {
    protected CborValue() {
    }

    /** The major type (0-7) of the initial byte b: its top three bits. */
    public static int majorTypeOf(byte b) {
        return (b >> 5) & 7;
    }

    /** The major type of this value; a kind overrides this or majorType(). */
    public int getMajorType() {
        return majorType();
    }

    /** Same as getMajorType(). */
    public int majorType() {
        return getMajorType();
    }

    /** Nesting depth: 1 for a scalar or an empty container. */
    public abstract int getDepth();

    @Override
    public abstract int compareTo(Object other);
}
