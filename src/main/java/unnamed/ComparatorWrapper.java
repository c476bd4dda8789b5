/*
 * Adapts a plain Comparator to BaseOrdering by delegating comparison, equality, hashing and the
 * string form to it.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class ComparatorWrapper extends BaseOrdering implements Serializable {
    public final Comparator comparator;

    public ComparatorWrapper(Comparator comparator) {
        super(0);
        // Calling getClass on a null comparator throws NullPointerException, so null is rejected
        // at construction.
        comparator.getClass();
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        return this.comparator.compare(first, second);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ComparatorWrapper) {
            // Two wrappers are equal when their wrapped comparators are equal, which keeps equals
            // consistent with the delegated hashCode.
            return this.comparator.equals(((ComparatorWrapper) obj).comparator);
        }
        return false;
    }

    public final int hashCode() {
        return this.comparator.hashCode();
    }

    public final String toString() {
        return this.comparator.toString();
    }
}
