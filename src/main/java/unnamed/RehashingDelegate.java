/*
 * StoreView wrapper whose reads (entries, size, getOwner, generation) go straight to the delegate
 * for every kind, while invalidate updates a SubcompositionsState. Kind 0 sets reusableCount to
 * index, invalidates inner, and removes from slotMap each slot whose key is missing from slotIds
 * or sits at or past reusableCount, then disposes from currentIndex. Other kinds set currentIndex
 * to index, invalidate inner, and dispose only when the root has no lookahead root.
 */
package unnamed;

import java.util.Map;

public final class RehashingDelegate implements StoreView {
    public final SubcompositionsState owner;
    public final int kind;
    public final int index;
    public final StoreView delegate;
    public final StoreView inner;

    public RehashingDelegate(StoreView delegate, SubcompositionsState owner, int index, StoreView inner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.inner = inner;
        this.delegate = delegate;
    }

    @Override
    public final Map entries() {
        switch (this.kind) {
            case 0:
                return this.delegate.entries();
            default:
                return this.delegate.entries();
        }
    }

    @Override
    public final void invalidate() {
        switch (this.kind) {
            case 0:
                this.owner.reusableCount = this.index;
                this.inner.invalidate();
                ChunkList slotIds = this.owner.slotIds;
                ScatterTable slotMap = this.owner.slotMap;
                long[] metadata = slotMap.metadata;
                // The metadata array has one word more than the groups scanned, so the last group
                // index is its length minus 2; a length below 2 skips the scan.
                int lastGroup = metadata.length - 2;
                // Walks every occupied slot of the table, eight control bytes per group.
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // A group is skipped only when every control byte has its top bit set and
                        // its lowest bit clear; the constant compared against equals the mask
                        // itself.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Every group scans 8 slots except the last, which scans 7. ~(group -
                            // lastGroup) >>> 31 is 1 only when group equals lastGroup; for
                            // example, group 2 with lastGroup 2 gives ~0 >>> 31 = 1.
                            int count = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                // A control byte below 128 marks an occupied slot; the word is
                                // shifted right by 8 after each slot to expose the next byte.
                                if ((word & 255) < 128) {
                                    int entry = (group << 3) + slot;
                                    Object key = slotMap.keys[entry];
                                    Object value = slotMap.values[entry];
                                    SlotHandle handle = (SlotHandle) value;
                                    int position = slotIds.indexOf(key);
                                    // Keys at positions below reusableCount are kept. For example,
                                    // with reusableCount 3, a key at position 5 or a key missing
                                    // from slotIds is removed.
                                    if (position < 0 || position >= this.owner.reusableCount) {
                                        if (position >= 0) {
                                            Object placeholder = Closer.PLACEHOLDER;
                                            Object[] items = slotIds.items;
                                            Object previous = items[position];
                                            // The position is overwritten with Closer.PLACEHOLDER
                                            // rather than removed, so the positions of the other
                                            // ids in slotIds do not shift.
                                            items[position] = placeholder;
                                        }
                                        // handle.deactivate runs only when activeSlots.release
                                        // returns true for the key.
                                        if (this.owner.activeSlots.release(key)) {
                                            handle.deactivate();
                                        }
                                        slotMap.removeAt(entry);
                                    }
                                }
                                word >>= 8;
                            }
                            if (count != 8) {
                                break;
                            }
                        }
                        // The scan ends after the last group, including when the mask test skipped
                        // that group.
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                this.owner.disposeFrom(this.owner.currentIndex);
                break;
            default:
                this.owner.currentIndex = this.index;
                this.inner.invalidate();
                // Without a lookahead root, disposal starts from the currentIndex just set.
                if (this.owner.root.lookaheadRoot == null) {
                    this.owner.disposeFrom(this.owner.currentIndex);
                }
                break;
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return this.delegate.size();
            default:
                return this.delegate.size();
        }
    }

    @Override
    public final ActivityLog getOwner() {
        switch (this.kind) {
            case 0:
                return this.delegate.getOwner();
            default:
                return this.delegate.getOwner();
        }
    }

    @Override
    public final int generation() {
        switch (this.kind) {
            case 0:
                return this.delegate.generation();
            default:
                return this.delegate.generation();
        }
    }
}
