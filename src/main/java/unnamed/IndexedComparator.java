package unnamed;

import java.util.Comparator;

/**
 * Comparators merged into one class (kind tells them apart). Kind 14 orders linked DeviceProviders
 * by their declaration order, so equal provider sets serialize to the same array.
 */
public final class IndexedComparator implements Comparator<Object> {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 14:
                return Integer.compare(((DeviceProvider) a).ordinal(), ((DeviceProvider) b).ordinal());
            default:
                throw new IllegalStateException("IndexedComparator kind " + kind);
        }
    }
}
