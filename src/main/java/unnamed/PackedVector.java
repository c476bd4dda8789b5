/*
 * Packs two floats into one long, the high 32 bits read as x and the low 32 bits as y, alongside
 * an optional orientation. Once an accumulated offset reaches a threshold, it reduces that offset
 * by the threshold. With no orientation the check uses the vector's length; with an orientation
 * only the component along that axis counts. The entries and bytes fields mirror the constructor
 * arguments when the first argument is a list.
 */
package unnamed;

import java.io.Serializable;

public final class PackedVector {
    public Serializable orientation;
    public long packed;

    /**
     * The other class R8 merged here: RouteLearningCache's window record, the learned entries
     * (given as the first argument) and the longest duration among them (the second).
     */
    public java.util.List entries;
    public long bytes;

    public PackedVector(Serializable serializable, long packed) {
        this.orientation = serializable;
        this.packed = packed;
        this.entries = serializable instanceof java.util.List ? (java.util.List) serializable : null;
        this.bytes = packed;
    }

    public final long adjustValue(float f, long delta, boolean store) {
        long current = this.packed;
        long sum;
        if (store) {
            sum = OffsetMath.plus(current, delta);
            this.packed = sum;
        } else {
            sum = OffsetMath.plus(current, delta);
        }
        // Example, horizontal with store set and a stored x of 5, f = 4: since 5 >= 4, x becomes 5
        // - 1 * 4 = 1 and y is kept.
        if (((Orientation) this.orientation == null ? OffsetMath.distance(sum) : Math.abs(componentOf(sum))) >= f) {
            if ((Orientation) this.orientation == null) {
                long value = this.packed;
                float length = OffsetMath.distance(value);
                float x = Float.intBitsToFloat((int) (value >> 32)) / length;
                float y = Float.intBitsToFloat((int) (value & 4294967295L)) / length;
                // Builds the unit direction (x / length, y / length) from the stored value and
                // hands it, scaled by f, to OffsetMath for subtraction.
                return OffsetMath.minus(this.packed, OffsetMath.times(f, (Float.floatToRawIntBits(y) & 4294967295L) | (((long) Float.floatToRawIntBits(x)) << 32)));
            }
            float reduced = componentOf(this.packed) - (Math.signum(componentOf(this.packed)) * f);
            long value = this.packed;
            float other = Float.intBitsToFloat((int) ((Orientation) this.orientation == Orientation.Horizontal ? value & 4294967295L : value >> 32));
            return (Orientation) this.orientation == Orientation.Horizontal ? (((long) Float.floatToRawIntBits(reduced)) << 32) | (Float.floatToRawIntBits(other) & 4294967295L) : (((long) Float.floatToRawIntBits(other)) << 32) | (Float.floatToRawIntBits(reduced) & 4294967295L);
        }
        // Both packed components are NaN (unspecified)
        return 9205357640488583168L;
    }

    public final float componentOf(long value) {
        // Reads the high 32 bits for horizontal and the low 32 bits otherwise, including when no
        // orientation is set.
        return Float.intBitsToFloat((int) ((Orientation) this.orientation == Orientation.Horizontal ? value >> 32 : value & 4294967295L));
    }

    public PackedVector(Orientation orientation) {
        this(orientation, 0L);
    }
}
