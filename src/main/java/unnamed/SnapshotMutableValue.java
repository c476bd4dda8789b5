/*
 * A map entry whose setValue writes through to its owner's map and returns the previous value. If
 * the key is still present, the new value is put into the holder's PersistentHashMap and the map's
 * modCount is copied into the holder, so both agree afterwards.
 */
package unnamed;

public final class SnapshotMutableValue extends StateObject implements EditableEntry {
    public final StateRecord owner;
    public Object value;

    public SnapshotMutableValue(StateRecord owner, Object node, Object value) {
        super(0, node, value);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object value) {
        Object oldValue = this.value;
        this.value = value;
        BuilderIterator map = (BuilderIterator)this.owner.holder;
        PersistentHashMap dataMap = map.map;
        Object key = this.key;
        // If the key has been removed from the map, only this entry's own value changes.
        if(dataMap.containsKey(key)) {
            // In mutable mode, the node at the holder's current position is read before the put.
            // It is then registered again through addEntry with its hash, using 0 for a null node.
            if(map.mutable) {
                if(!map.mutable) {
                    Preconditions.failCheck();
                    return null;
                }
                KeyGroup entry = map.groups[map.index];
                Object oldNode = entry.keys[entry.keyIndex];
                dataMap.put(key, value);
                int mutations = oldNode != null ? oldNode.hashCode() : 0;
                map.addEntry(mutations, dataMap.root, oldNode, 0);
            }
            else {
                dataMap.put(key, value);
            }

            // modCount is copied only after the put, so the holder sees the count that includes
            // this write.
            map.modCount = dataMap.modCount;
        }
        return oldValue;
    }
}
