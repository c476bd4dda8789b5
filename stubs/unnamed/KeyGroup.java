// Stand-in for kotlinx.collections.immutable's TrieNodeBaseIterator (scrambled name KeyGroup).
package unnamed;

/** One level of a builder iterator's path: the keys of a node and the index of the current one. */
public final class KeyGroup {
    public Object[] keys;
    public int keyIndex;

    public KeyGroup(Object[] keys, int keyIndex) {
        this.keys = keys;
        this.keyIndex = keyIndex;
    }
}
