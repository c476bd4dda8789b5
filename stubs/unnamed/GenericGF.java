// Stand-in for com.google.zxing.common.reedsolomon.GenericGF (scrambled name GenericGF): the Galois field of the QR Reed-Solomon code.
package unnamed;

/** GF(size) built from a primitive polynomial, with exp/log tables for multiplication. */
public final class GenericGF {
    /** GF(256) with x^8 + x^4 + x^3 + x^2 + 1 (0x011D) and generator base 0, as QR codes use. */
    public static final GenericGF QR_CODE_FIELD_256 = new GenericGF(0x011D, 256, 0);

    public final int[] expTable;
    public final int[] logTable;
    public final int size;
    public final int primitive;
    public final int generatorBase;
    /** The zero polynomial over this field. */
    public final GenericGFPoly zero;

    public GenericGF(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new GenericGFPoly(this, new int[]{0});
    }

    /** Product of a and b in the field. */
    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    @Override
    public String toString() {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }
}
