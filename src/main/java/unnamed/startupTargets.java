package unnamed;

/**
 * A route group the router probes once its command client connects: the group's selector tag and
 * the host (on port 443) the probe reaches.
 */
public final class startupTargets {
    public final String selector;
    public final String host;

    public startupTargets(String selector, String host) {
        this.selector = selector;
        this.host = host;
    }

    @Override
    public String toString() {
        return "startupTargets(selector=" + selector + ", host=" + host + ')';
    }
}
