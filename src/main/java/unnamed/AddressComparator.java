package unnamed;

import java.net.Inet4Address;
import java.util.Comparator;

/**
 * Orders candidates by preference, the smaller first. Kind 16 orders DNS server addresses: IPv4
 * before IPv6. Kind 7 orders underlying networks for the default interface: validated first,
 * then not metered, then not restricted. Other kinds keep the given order.
 */
public final class AddressComparator implements Comparator<Object> {
    public final int kind;

    public AddressComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 16:
                return Integer.compare(a instanceof Inet4Address ? 0 : 1, b instanceof Inet4Address ? 0 : 1);
            case 7: {
                UnderlyingNetwork x = (UnderlyingNetwork) a;
                UnderlyingNetwork y = (UnderlyingNetwork) b;
                int byValidated = Boolean.compare(!x.validated, !y.validated);
                if (byValidated != 0) {
                    return byValidated;
                }
                int byExpensive = Boolean.compare(x.expensive, y.expensive);
                if (byExpensive != 0) {
                    return byExpensive;
                }
                return Boolean.compare(x.constrained, y.constrained);
            }
            default:
                return 0;
        }
    }
}
