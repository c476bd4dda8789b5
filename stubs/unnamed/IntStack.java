// Stand-in for androidx.compose.runtime.IntStack (scrambled name IntStack).
package unnamed;

import java.util.Arrays;

/** A stack of ints. */
public final class IntStack {
    private int[] items = new int[10];
    private int size;

    public void push(int value) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = value;
    }

    public int pop() {
        return items[--size];
    }
}
