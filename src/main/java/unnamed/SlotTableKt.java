/*
 * Static helpers over a slot table. They provide a checked cast to SlotTable, a binary search over
 * GroupEntry keys, and reads and writes of slot counts packed in an int array with five ints per
 * group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class SlotTableKt {
    public static final SlotTable requireComposition(SlotTable table) {
        // The parameter is already typed SlotTable, so only a null table fails this test and takes
        // the error path.
        SlotTable composition = table instanceof SlotTable ? table : null;
        if(composition != null) {
            return composition;
        }
        else {
            Debug.error("Inconsistent composition");
            Preconditions.failUnreachable();
            return null;
        }
    }

    /**
     * For example, with keys [2, 5, 9] and a search for 6, searchGroup returns -3 and this method
     * returns 2, the slot before 9. A key that is found returns its own index.
     */
    public static final int findInsertIndex(ArrayList arrayList, int i, int i2) {
        int index = searchGroup(arrayList, i, i2);
        return index >= 0 ? index : (-index) - 1;
    }

    public static final int searchGroup(ArrayList arrayList, int i, int i2) {
        int low = 0;
        int high = arrayList.size() - 1;

        while(low <= high) {
            // Addition binds tighter than >>>, so this is (low + high) >>> 1. The unsigned shift
            // keeps the midpoint correct even if the sum overflows int.
            int mid = low + high >>> 1;
            GroupEntry data = (GroupEntry)arrayList.get(mid);
            int address = data.key;
            // A negative key is shifted by i2 before comparing; for example, key -3 with i2 10
            // compares as 7. The list must be sorted by these adjusted values for the search to
            // work.
            if(address < 0) {
                address += i2;
            }
            int match = ObjectUtils.compareInts(address, i);
            if(match < 0) low = mid + 1;
            else if(match > 0) high = mid - 1;
            else return mid;
        }

        return -(low + 1);
    }

    public static final int getSlotCount(int[] groups, int index) {
        // The count is the int at offset 4 of the group record plus the set bits left after
        // shifting word 1 right by 28. For example, word 1 = 0x30000000 and offset 4 = 5 give 5 +
        // 2 = 7.
        return groups[index * 5 + 4] + Integer.bitCount(groups[index * 5 + 1] >> 28);
    }

    /**
     * The count must fit in the low 26 bits, or it spills into the kept flags. For example, count
     * 9 written over 0x84000003 gives 0x84000009.
     */
    public static final void setSlotCount(int[] groups, int index, int count) {
        // keeps the top six flag bits and replaces the rest
        groups[index * 5 + 1] = count | groups[index * 5 + 1] & 0xfc000000;
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
