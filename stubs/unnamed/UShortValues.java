// Stand-in for kotlin.UShortArray as a boxed value (scrambled name UShortValues).
package unnamed;

/** An array of unsigned shorts: the 16 bits of each in storage. */
public final class UShortValues {
    public final short[] storage;

    public UShortValues(short[] storage) {
        this.storage = storage;
    }
}
