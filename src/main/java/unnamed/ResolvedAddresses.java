package unnamed;

import java.net.InetAddress;

/** A host-name lookup that finished in time, with the addresses in the order given. */
public final class ResolvedAddresses {
    public final InetAddress[] addresses;

    public ResolvedAddresses(InetAddress[] addresses) {
        this.addresses = addresses;
    }
}
