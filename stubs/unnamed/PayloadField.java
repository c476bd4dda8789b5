// Stand-in for the Play services FIDO byte-string value (zzgx; not served here) that
// ParcelablePair holds: a byte string written to the parcel as its bytes.
package unnamed;

import java.util.Arrays;

/** An immutable byte string. */
public final class PayloadField {
    private final byte[] bytes;

    public PayloadField(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /** The bytes (a copy). */
    public byte[] encode() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PayloadField && Arrays.equals(bytes, ((PayloadField) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
