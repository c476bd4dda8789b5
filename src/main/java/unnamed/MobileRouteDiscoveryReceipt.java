/*
 * Value object for a route discovery response: whether it was accepted, its status and the client
 * routes version, with equality and hashing over all three.
 */
package unnamed;

public final class MobileRouteDiscoveryReceipt {

    public final boolean accepted;
    public final RouteDiscoveryStatus status;

    public final long clientRoutesVersion;

    public MobileRouteDiscoveryReceipt(boolean accepted, RouteDiscoveryStatus status, long clientRoutesVersion) {
        this.accepted = accepted;
        this.status = status;
        this.clientRoutesVersion = clientRoutesVersion;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof MobileRouteDiscoveryReceipt) {
                MobileRouteDiscoveryReceipt mobileRouteDiscoveryReceipt = (MobileRouteDiscoveryReceipt) object;
                // status is compared by identity with ==, not with equals.
                if (this.accepted == mobileRouteDiscoveryReceipt.accepted && this.status == mobileRouteDiscoveryReceipt.status && this.clientRoutesVersion == mobileRouteDiscoveryReceipt.clientRoutesVersion) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: accepted true gives 1231 times 31 = 38161; the status hash is then added and
        // the sum multiplied by 31, and finally Long.hashCode of the version is added.
        int n = Boolean.hashCode(this.accepted) * 31;
        // status is dereferenced here, so hashCode throws when it is null.
        n = (n + this.status.hashCode()) * 31;
        n = (n + Long.hashCode(this.clientRoutesVersion));
        return n;
    }

    @Override
    public String toString() {
        return "MobileRouteDiscoveryReceipt(accepted=" + this.accepted + ", status=" + this.status + ", clientRoutesVersion=" + this.clientRoutesVersion + ')';
    }
}
