// Stand-in for kotlinx.serialization.internal.ShortArrayBuilder (scrambled name ShortBuilder).
package unnamed;

import java.util.Arrays;

/** A growable short array: the first position slots of buffer are filled. */
public final class ShortBuilder {
    public short[] buffer = new short[0];
    public int position;

    /** Grows the buffer to at least requiredCapacity slots (doubling). */
    public void ensureCapacity(int requiredCapacity) {
        if (buffer.length < requiredCapacity) {
            buffer = Arrays.copyOf(buffer, Math.max(requiredCapacity, buffer.length * 2));
        }
    }

    /** The filled slots as a new array. */
    public short[] build() {
        return Arrays.copyOf(buffer, position);
    }
}
