package unnamed;

import java.util.Comparator;

/** Hands each comparison to the given comparator (kind tells merged uses apart). */
public final class DelegatingComparator implements Comparator<Object> {
    public final Comparator comparator;
    public final int kind;

    public DelegatingComparator(Comparator comparator, int kind) {
        this.comparator = comparator;
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return comparator.compare(a, b);
    }
}
