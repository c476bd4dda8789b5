// Stand-in for kotlin.collections.builders.MapBuilder (R8 name s21): the backing store of a set builder.
package unnamed;

import java.util.Arrays;

public final class s21 {
    /** Keys, in insertion order. */
    public Object[] f = new Object[8];
    /** Values, allocated on first use (null for a set). */
    public Object[] g;
    /** Structural modification count. */
    public int m;
    /** Number of entries. */
    public int n;
    private boolean readOnly;

    public int indexOf(Object key) {
        for (int i = 0; i < n; i++) {
            if (java.util.Objects.equals(f[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** Adds key if absent; returns true when added. */
    public boolean addKey(Object key) {
        d();
        if (indexOf(key) >= 0) {
            return false;
        }
        if (n == f.length) {
            f = Arrays.copyOf(f, n * 2);
            if (g != null) {
                g = Arrays.copyOf(g, n * 2);
            }
        }
        f[n++] = key;
        m++;
        return true;
    }

    public boolean removeKey(Object key) {
        d();
        int i = indexOf(key);
        if (i < 0) {
            return false;
        }
        System.arraycopy(f, i + 1, f, i, n - i - 1);
        if (g != null) {
            System.arraycopy(g, i + 1, g, i, n - i - 1);
            g[n - 1] = null;
        }
        f[--n] = null;
        m++;
        return true;
    }

    /** build(): the builder becomes read-only. */
    public void b() {
        d();
        readOnly = true;
    }

    /** checkIsMutable(). */
    public void d() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
