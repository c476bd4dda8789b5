// Stand-in for com.google.common.collect.UnmodifiableIterator (R8 name fz2).
package unnamed;

import java.util.Iterator;

/** An iterator whose remove always throws. */
public abstract class fz2 implements Iterator {
    protected fz2() {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
