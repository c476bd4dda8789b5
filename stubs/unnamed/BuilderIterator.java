// Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilderBaseIterator (scrambled name BuilderIterator).
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates a PersistentHashMap (the builder) over its entries (kind 0: mutable entries writing
 * through to the builder), keys (1) or values (2). The stand-in's nodes are flat, so the path has
 * one level: groups[index] holds the keys of the root and keyIndex the next key. mutable is the
 * hasNext flag; modCount the builder's modCount this iterator expects (a change made elsewhere
 * makes next throw ConcurrentModificationException).
 */
@SuppressWarnings("rawtypes")
public final class BuilderIterator implements Iterator {
    public final PersistentHashMap map;
    public boolean mutable;
    public KeyGroup[] groups = new KeyGroup[1];
    public int index;
    public int modCount;
    private final int kind;
    private final StateRecord entries;
    private Object lastKey;
    private boolean nextWasInvoked;

    public BuilderIterator(PersistentHashMap map, int kind) {
        this.map = map;
        this.kind = kind;
        this.entries = new StateRecord(this);
        this.modCount = map.modCount;
        this.groups[0] = new KeyGroup(map.root.entries().keySet().toArray(), 0);
        this.mutable = groups[0].keys.length > 0;
    }

    /** resetPath(keyHash, node, key, shift): the path over node, positioned at key. */
    public void addEntry(int hash, Node root, Object key, int shift) {
        Object[] keys = root.entries().keySet().toArray();
        int at = keys.length;
        for (int i = 0; i < keys.length; i++) {
            if (java.util.Objects.equals(keys[i], key)) {
                at = i;
                break;
            }
        }
        groups[index] = new KeyGroup(keys, at);
        mutable = at < keys.length;
    }

    @Override
    public boolean hasNext() {
        return mutable;
    }

    @Override
    public Object next() {
        if (map.modCount != modCount) {
            throw new ConcurrentModificationException();
        }
        if (!mutable) {
            throw new NoSuchElementException();
        }
        KeyGroup group = groups[index];
        Object key = group.keys[group.keyIndex];
        group.keyIndex++;
        mutable = group.keyIndex < group.keys.length;
        lastKey = key;
        nextWasInvoked = true;
        if (kind == 1) {
            return key;
        }
        Object value = map.root.get(key != null ? key.hashCode() : 0, 0, key);
        return kind == 2 ? value : new SnapshotMutableValue(entries, key, value);
    }

    @Override
    public void remove() {
        if (!nextWasInvoked) {
            throw new IllegalStateException();
        }
        if (mutable) {
            KeyGroup group = groups[index];
            Object next = group.keys[group.keyIndex];
            map.remove(lastKey);
            addEntry(next != null ? next.hashCode() : 0, map.root, next, 0);
        } else {
            map.remove(lastKey);
        }
        lastKey = null;
        nextWasInvoked = false;
        modCount = map.modCount;
    }
}
