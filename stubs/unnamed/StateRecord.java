// Stand-in for kotlinx.collections.immutable's TrieNodeMutableEntriesIterator (scrambled name StateRecord).
package unnamed;

/** The entries iterator a mutable entry (SnapshotMutableValue) writes through: holder is the builder's iterator. */
public final class StateRecord {
    public final BuilderIterator holder;

    public StateRecord(BuilderIterator holder) {
        this.holder = holder;
    }
}
