// Stand-in for androidx.collection.MutableScatterSet (scrambled name wc1).
package unnamed;

import java.util.Arrays;

/**
 * A set laid out as androidx's: elements (b) in slots, one control byte per slot in the metadata
 * words (a; byte i of word k is slot 8k+i): below 0x80 full, 0x80 empty, 0xFE deleted, 0xFF the
 * sentinel at index capacity. Callers walk the slots through a and b directly.
 */
public final class wc1 {
    private static final long ALL_EMPTY = 0x8080808080808080L;

    public long[] a;
    public Object[] b;

    public wc1() {
        int capacity = 7;
        this.b = new Object[capacity];
        this.a = new long[(capacity + 1 + 7) / 8 + 1];
        resetMetadata();
    }

    private void resetMetadata() {
        Arrays.fill(this.a, ALL_EMPTY);
        int capacity = this.b.length;
        setControl(capacity, 0xFF);
    }

    private int control(int index) {
        return (int) (this.a[index >> 3] >>> ((index & 7) << 3)) & 0xFF;
    }

    private void setControl(int index, int value) {
        int shift = (index & 7) << 3;
        long word = this.a[index >> 3];
        this.a[index >> 3] = (word & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private int indexOf(Object element) {
        for (int i = 0; i < this.b.length; i++) {
            if (control(i) < 0x80 && (element == null ? this.b[i] == null : element.equals(this.b[i]))) {
                return i;
            }
        }
        return -1;
    }

    /** contains(element). */
    public boolean c(Object element) {
        return indexOf(element) >= 0;
    }

    /** remove(element): true when it was there. */
    public boolean l(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        setControl(index, 0xFE);
        this.b[index] = null;
        return true;
    }

    /** clear(). */
    public void b() {
        Arrays.fill(this.b, null);
        resetMetadata();
    }
}
