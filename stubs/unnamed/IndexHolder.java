// Stand-in for Compose's ProcessTextKey, the key of a process-text context menu item (scrambled name IndexHolder).
package unnamed;

/** Keys the i-th process-text activity's menu item; equal when the index is. */
public final class IndexHolder {
    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexHolder && ((IndexHolder) other).index == this.index;
    }

    @Override
    public int hashCode() {
        return this.index;
    }

    @Override
    public String toString() {
        return "ProcessTextKey(id=" + this.index + ")";
    }
}
