// Stand-in for androidx.compose.runtime.KeyInfo as the composer's Pending (SizedItemIndex) reads it (scrambled name SizedItem).
package unnamed;

/** A group met in the old composition: key = its location in the slot table, size = the nodes it holds. */
public final class SizedItem {
    public final int key;
    public final int size;

    public SizedItem(int key, int size) {
        this.key = key;
        this.size = size;
    }
}
