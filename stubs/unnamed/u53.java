// Stand-in for the folded canonical-CBOR library's value base as BooleanValue names it (R8 name u53;
// the same base as CborValue, which it extends).
package unnamed;

/** A CBOR value whose major type a subclass gives through a(). */
public abstract class u53 extends CborValue {
    /** The major type of this value. */
    public abstract int a();

    /** The major type (0-7) of an initial byte. */
    public static int d(byte initialByte) {
        return CborValue.majorTypeOf(initialByte);
    }

    @Override
    public int getMajorType() {
        return a();
    }

    /** A scalar: depth 1. */
    @Override
    public int getDepth() {
        return 1;
    }
}
