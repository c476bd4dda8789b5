// Stand-in for androidx.collection.ObjectList (R8 name oc1): items a, count b.
package unnamed;

public class oc1 {
    public Object[] a = new Object[0];
    public int b;

    /** size. */
    public int g() {
        return b;
    }

    /** isNotEmpty(). */
    public boolean i() {
        return b != 0;
    }
}
