// Stand-in for an owner (R8 name zj0) that applies a value and then tells its listener i.
package unnamed;

public abstract class zj0 {
    /** Listener told after g, or null. */
    public ug0 i;

    /** Applies the value. */
    public abstract void g(rs2 value);
}
