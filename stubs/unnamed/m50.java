// Stand-in for the R8-named type m50 held by SlotState.slotState; callers use no members.
package unnamed;

/** The value type of SlotState.slotState; declares nothing. */
public class m50 {
}
