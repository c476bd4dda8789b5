// Stand-in for androidx.collection.SimpleArrayMap's storage (scrambled name HashArray).
package unnamed;

/** Keys kept sorted by hash: hashes[i] is the hash of keys[i] for i below size. */
public class HashArray {
    public int[] hashes = new int[0];
    public Object[] keys = new Object[0];
    public int size;
}
