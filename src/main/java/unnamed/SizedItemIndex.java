/*
 * Indexes items by key with running offsets, so each entry holds its position, the sum of the
 * earlier sizes and its own size. resizeItem changes one entry's size and shifts the offsets of
 * entries at or after it by the difference. It does this by walking the raw slot arrays of the
 * offset map.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Maps item keys to their index and offset.
 */
public final class SizedItemIndex {
    public int currentIndex;
    public final java.util.ArrayList<SizedItem> items;
    public final int startIndex;
    public final java.util.ArrayList<Object> pending;
    public final unnamed.OffsetIndex offsetIndex;
    public final unnamed.LazyValue offsetSequence;

    public SizedItemIndex(int startIndex, java.util.ArrayList<SizedItem> items) {
        this.items = items;
        this.startIndex = startIndex;
        // A negative startIndex is handed to Validator.throwIllegalArgument.
        if (startIndex < 0) {
            unnamed.Validator.throwIllegalArgument("Invalid start index");
        }
        this.pending = new java.util.ArrayList<>();
        unnamed.OffsetIndex map = new unnamed.OffsetIndex();
        int size = items.size();
        int currentOffset = 0;
        // Offsets are prefix sums: sizes 10, 20 and 30 give offsets 0, 10 and 30.
        for (int i = 0; i < size; i++) {
            SizedItem item = this.items.get(i);
            map.put(item.key, new unnamed.OffsetEntry(i, currentOffset, item.size));
            currentOffset += item.size;
        }
        offsetIndex = map;
        offsetSequence = new unnamed.LazyValue(new SequenceSupplier(this));
    }

    /**
     * Returns false and changes nothing for an unknown key, and a resize to the same size only
     * rewrites size. Resizing the size-20 item above to 25 gives a delta of 5, which moves the
     * third offset from 30 to 35.
     */
    public final boolean resizeItem(int key, int size) {
        unnamed.OffsetIndex map = offsetIndex;
        unnamed.OffsetEntry entry = (unnamed.OffsetEntry) map.get(key);
        if (entry == null) {
            return false;
        }
        int offset = entry.offset;
        int delta = size - entry.size;
        entry.size = size;
        if (delta != 0) {
            Object[] values = map.values;
            long[] metadata = map.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // Skip groups whose control bytes are all empty or deleted.
                    if (((~word << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                        // Gives 8 slots for each group before the last and 7 for the last group,
                        // after which the loop stops.
                        int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A control byte below 128 marks an occupied slot, whose value sits at
                            // index group × 8 + slot.
                            if ((word & 255) < 128) {
                                unnamed.OffsetEntry other = (unnamed.OffsetEntry) values[(group << 3) + slot];
                                int otherOffset = other.offset;
                                // Shifts entries that start at or after the resized one, never the
                                // resized entry itself, and never to a negative offset.
                                if (otherOffset >= offset && other != entry && otherOffset + delta >= 0) {
                                    other.offset = otherOffset + delta;
                                }
                            }
                            word >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        return true;
    }
}
