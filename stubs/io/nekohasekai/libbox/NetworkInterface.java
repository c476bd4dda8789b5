// Stand-in for sing-box libbox NetworkInterface (not served here).
package io.nekohasekai.libbox;

/** One network interface as the platform describes it to the library. */
public final class NetworkInterface {
    private String name;
    private int index;
    private int mtu;
    private StringIterator addresses;
    private StringIterator dnsServer;
    private int flags;
    private int type;
    private boolean metered;

    public NetworkInterface() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMTU(int mtu) {
        this.mtu = mtu;
    }

    public void setAddresses(StringIterator addresses) {
        this.addresses = addresses;
    }

    public void setDNSServer(StringIterator dnsServer) {
        this.dnsServer = dnsServer;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMetered(boolean metered) {
        this.metered = metered;
    }

    @Override
    public String toString() {
        return "NetworkInterface(" + name + ", index=" + index + ", mtu=" + mtu + ", flags=" + flags + ", type=" + type
                + ", metered=" + metered + ")";
    }
}
