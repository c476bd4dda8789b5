// Stand-in for com.google.common.collect.Ordering (scrambled name BaseOrdering).
package unnamed;

import java.util.Comparator;

/** A comparator base; the int names which ordering subclass built it (R8 kept it as a tag). */
public abstract class BaseOrdering implements Comparator {
    public final int kind;

    public BaseOrdering(int kind) {
        this.kind = kind;
    }
}
