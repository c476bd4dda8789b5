// Stand-in for the Play services FIDO CBOR value base (scrambled name TaggedValue).
package unnamed;

/**
 * A CBOR value that sorts first by its major type, then within the type. The type byte carries the
 * major type in its top three bits (0x00 unsigned, 0x20 negative integer, ...).
 */
public abstract class TaggedValue implements Comparable {
    /** The sort rank of this value's major type; smaller ranks sort first. */
    public abstract int typeOrder();

    /** The major type (top three bits) of an initial CBOR byte, 0..7. */
    public static int orderOf(byte typeByte) {
        return (typeByte & 0xFF) >> 5;
    }
}
