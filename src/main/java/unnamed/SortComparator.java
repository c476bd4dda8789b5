package unnamed;

import java.net.Inet4Address;
import java.util.Comparator;

/** Orders resolved addresses for the direct probe (kind 6): IPv4 before IPv6, otherwise as given. */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        int rankA = a instanceof Inet4Address ? 0 : 1;
        int rankB = b instanceof Inet4Address ? 0 : 1;
        return Integer.compare(rankA, rankB);
    }
}
