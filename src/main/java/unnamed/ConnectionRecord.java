package unnamed;

/**
 * One tracked sing-box connection as ConnectionTracker hands it to its {@link AdaptiveRouteStore}:
 * connection id, the routing rule's key (its outbound tag, a package name), the domain, the route
 * it took, its age in ms, the traffic totals and whether it left through the app-direct outbound.
 */
public final class ConnectionRecord {
    public final String id;
    public final String key;
    public final String domain;
    public final RouteType routeType;
    public final long age;
    public final long uplink;
    public final long downlink;
    public final boolean direct;

    public ConnectionRecord(String id, String key, String domain, RouteType routeType, long age, long uplink,
            long downlink, boolean direct) {
        this.id = id;
        this.key = key;
        this.domain = domain;
        this.routeType = routeType;
        this.age = age;
        this.uplink = uplink;
        this.downlink = downlink;
        this.direct = direct;
    }

    @Override
    public String toString() {
        return "ConnectionRecord(id=" + id + ", key=" + key + ", routeType=" + routeType + ", age=" + age
                + ", uplink=" + uplink + ", downlink=" + downlink + ", direct=" + direct + ')';
    }
}
