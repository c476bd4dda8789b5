/*
 * Holds an ObserverMap plus active, insert and removal flags, and clearItems scans the map's
 * packed metadata group by group before clearing the map.
 */
package unnamed;

public final class ItemTracker implements ChangeObserver {
    public final ObserverMap items = new ObserverMap();
    public boolean active = true;
    public boolean hasInserts;
    public boolean hasRemovals;

    // Walks every occupied slot of the map, then clears it.
    public final void clearItems() {
        ObserverMap observerMap = this.items;
        Object[] objArr = observerMap.entries;
        long[] jArr = observerMap.metadata;
        // Each long in metadata packs eight one-byte slot markers. length is the index of the last
        // group scanned, two below the array length.
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                    // Full groups visit 8 slots. When i equals length, i - length is 0, ~0 is -1
                    // and -1 >>> 31 is 1, so the last group visits 7 slots and the outer loop
                    // breaks after it.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A marker byte below 128 marks an occupied slot. Its entry sits at
                        // group*8 + slot, so group 2, slot 3 is index 19.
                        if ((j & 255) < 128) {
                            Object obj = objArr[(i << 3) + i3];
                            if (obj instanceof ObserverList) {
                                ObserverList observerList = (ObserverList) obj;
                                Object[] objArr2 = observerList.content;
                                int i4 = observerList.size;
                                for (int i5 = 0; i5 < i4; i5++) {
                                    Object obj2 = objArr2[i5];
                                }
                            }
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        observerMap.clear();
    }
}
