// Stand-in for androidx.compose.runtime.collection.MutableVector (R8 name dd1).
package unnamed;

import java.util.Arrays;

/** A growable array: f holds the items, h the count. */
public class dd1 {
    public Object[] f = new Object[16];
    public int h;

    /** add(item). */
    public boolean b(Object item) {
        if (h == f.length) {
            f = Arrays.copyOf(f, Math.max(16, h * 2));
        }
        f[h++] = item;
        return true;
    }

    /** removeAt(index): the item that was there. */
    public Object k(int index) {
        Object removed = f[index];
        System.arraycopy(f, index + 1, f, index, h - index - 1);
        f[--h] = null;
        return removed;
    }
}
