// Stand-in for kotlinx.serialization.internal.UShortArrayBuilder (scrambled name ShortArrayAccumulator).
package unnamed;

import java.util.Arrays;

/** A growable unsigned short array: the first position slots of buffer are filled. */
public final class ShortArrayAccumulator {
    public short[] buffer = new short[0];
    public int position;

    /** Grows the buffer to at least requiredCapacity slots (doubling). */
    public void ensureCapacity(int requiredCapacity) {
        if (buffer.length < requiredCapacity) {
            buffer = Arrays.copyOf(buffer, Math.max(requiredCapacity, buffer.length * 2));
        }
    }

    /** The filled slots as a new UShortArray. */
    public UShortValues build() {
        return new UShortValues(Arrays.copyOf(buffer, position));
    }
}
