// Stand-in for androidx.compose.runtime.SlotWriter (scrambled name ri1).
package unnamed;

/**
 * The slot writer's fields as ParcelHelper reads them: k the slots, l the current slot end, g the
 * open groups (b the slot count of each), h the number of open groups.
 */
public class ri1 {
    public static final class Group {
        public int b;
    }

    public Object[] k;
    public int l;
    public Group[] g;
    public int h;

    public ri1(int slotCapacity, int groupCapacity) {
        this.k = new Object[slotCapacity];
        this.g = new Group[groupCapacity];
    }
}
