package unnamed;

/**
 * The coordinator's snapshot (see {@link ConnectionStatus} for the values), with the other names
 * its readers use for them.
 *
 * <p>ConnectionTracker uses the same name for a different thing: the running totals of one
 * tracked sing-box connection (rule, domain, start time, route, traffic). Those members are
 * here too, filled by the seven-argument constructor.
 */
public class ConnectionSnapshot extends ConnectionStatus {
    // Short names (state, authorized, profileId, accessLevel, tunnel, tunnelEstablished).
    public final ConnectionState a;
    public final boolean b;
    public final Long c;
    public final AccessLevel d;
    public final Object e;
    public final boolean f;

    // Other names of state.
    public final ConnectionState connectionState;
    public final ConnectionState status;
    public final ConnectionState phase;
    // Other name of accessLevel.
    public final AccessLevel access;
    public final AccessLevel mode;
    // Other names of authorized.
    public final boolean active;
    public final boolean linked;
    public final boolean profileRequired;
    // Other name of profileId.
    public final Long requiredVersion;
    // Other names of tunnelEstablished.
    public final boolean verified;
    public final boolean accepted;
    public final boolean startupProofPending;
    public final boolean updating;
    public final boolean busy;
    public final boolean locked;
    public final boolean connectionRequested;

    // One tracked sing-box connection (ConnectionTracker).
    public final RoutingRule rule;
    public final String domain;
    public final long startedAt;
    public final RouteType routeType;
    public final boolean directSignal;
    public long uplink;
    public long downlink;

    public ConnectionSnapshot(ConnectionState state, boolean authorized, Long profileId, AccessLevel accessLevel, Object tunnel, boolean tunnelEstablished) {
        this(state, authorized, profileId, accessLevel, tunnel, tunnelEstablished, null, null, 0L, null, false, 0L, 0L);
    }

    /** A tracked sing-box connection, opened at startedAt with the given totals. */
    public ConnectionSnapshot(RoutingRule rule, String domain, long startedAt, RouteType routeType, boolean directSignal, long uplink, long downlink) {
        this(null, false, null, null, null, false, rule, domain, startedAt, routeType, directSignal, uplink, downlink);
    }

    private ConnectionSnapshot(ConnectionState state, boolean authorized, Long profileId, AccessLevel accessLevel, Object tunnel, boolean tunnelEstablished,
            RoutingRule rule, String domain, long startedAt, RouteType routeType, boolean directSignal, long uplink, long downlink) {
        super(state, authorized, profileId, accessLevel, tunnel, tunnelEstablished);
        this.a = state;
        this.b = authorized;
        this.c = profileId;
        this.d = accessLevel;
        this.e = tunnel;
        this.f = tunnelEstablished;
        this.connectionState = state;
        this.status = state;
        this.phase = state;
        this.access = accessLevel;
        this.mode = accessLevel;
        this.active = authorized;
        this.linked = authorized;
        this.profileRequired = authorized;
        this.requiredVersion = profileId;
        this.verified = tunnelEstablished;
        this.accepted = tunnelEstablished;
        this.startupProofPending = tunnelEstablished;
        this.updating = tunnelEstablished;
        this.busy = tunnelEstablished;
        this.locked = tunnelEstablished;
        this.connectionRequested = tunnelEstablished;
        this.rule = rule;
        this.domain = domain;
        this.startedAt = startedAt;
        this.routeType = routeType;
        this.directSignal = directSignal;
        this.uplink = uplink;
        this.downlink = downlink;
    }
}
