// Stand-in for com.google.common.collect.NaturalOrdering (scrambled name NaturalOrdering).
package unnamed;

import java.io.Serializable;

/** Ordering.natural(): compares Comparable values by compareTo; null is not allowed. */
public final class NaturalOrdering extends BaseOrdering implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    private NaturalOrdering() {
        super(1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object left, Object right) {
        left.getClass();
        right.getClass();
        return ((Comparable) left).compareTo(right);
    }

    @Override
    public String toString() {
        return "Ordering.natural()";
    }
}
