// Stand-in for the holder of a managed values store (scrambled name StoreHolder): its slot keeps the ItemTracker.
package unnamed;

public class StoreHolder {
    public final Slot slot = new Slot();

    /** A single mutable value. */
    public static final class Slot {
        public Object value;
    }
}
