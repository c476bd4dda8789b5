// Stand-in for the location of a value in the slot table (scrambled name GroupLocation).
package unnamed;

/** A group index and, for a value kept in a slot, the slot's index in that group (else null). */
public final class GroupLocation {
    public final int groupIndex;
    public final Integer slotIndex;

    public GroupLocation(int groupIndex, Integer slotIndex) {
        this.groupIndex = groupIndex;
        this.slotIndex = slotIndex;
    }
}
