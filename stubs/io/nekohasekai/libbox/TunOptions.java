// Stand-in for sing-box libbox TunOptions (not served here).
package io.nekohasekai.libbox;

/** What a TUN inbound of the running configuration asks the platform to open. */
public final class TunOptions {
    private final int mtu;
    private final boolean autoRoute;
    private final boolean strictRoute;

    TunOptions(int mtu, boolean autoRoute, boolean strictRoute) {
        this.mtu = mtu;
        this.autoRoute = autoRoute;
        this.strictRoute = strictRoute;
    }

    public int getMTU() {
        return mtu;
    }

    public boolean getAutoRoute() {
        return autoRoute;
    }

    public boolean getStrictRoute() {
        return strictRoute;
    }
}
