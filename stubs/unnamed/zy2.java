// Stand-in for com.google.android.gms.internal ImmutableCollection (R8 name zy2): a collection base that AbstractCollection leaves read-only.
package unnamed;

import java.util.AbstractCollection;

public abstract class zy2 extends AbstractCollection {
    /** The shared empty array (toArray's template). */
    public static final Object[] i = new Object[0];

    public zy2(int flags) {
    }
}
