package unnamed;

import java.util.LinkedHashMap;

import io.nekohasekai.libbox.CommandServer;

import ru.galbemex.app.vpn.GalbeMexVpnService;

/**
 * Everything the tunnel engine holds for one running sing-box session: the generation it was
 * started under, the validated profile and chosen transport, the libbox platform and command
 * server, the control and reserve endpoints, routing helpers and the overlay files. The engine
 * closes these when the session ends.
 */
public final class ActiveSession {
    public final long generation;
    public final ValidatedTunnelProfile tunnelProfile;
    public final LibboxPlatform platform;
    public final CommandServer commandServer;
    public final GalbeMexVpnService service;
    public final ProbeEndpoint controlEndpoint;
    public final GalbeMexRouter router;
    public final DnsQuestion listenerEndpoint;
    public final ProtocolType transport;
    public final int entryIndex;
    public final Mode routingMode;
    public final SessionRouteFile directOverlay;
    public final SessionRouteFile tunnelOverlay;
    public final LinkedHashMap reserveEndpoints;
    public final long expiresAt;
    public final ConnectionTracker tracker;
    public final LockedFileWriter ruleFile;
    /** The same values under the names the VPN service reads. */
    public final ValidatedTunnelProfile profile;
    public final ProtocolType protocol;
    public final int fallbackIndex;
    public final Mode blockedProtocols;

    public ActiveSession(long generation, ValidatedTunnelProfile tunnelProfile, LibboxPlatform platform,
            CommandServer commandServer, GalbeMexVpnService service, ProbeEndpoint controlEndpoint,
            GalbeMexRouter router, DnsQuestion listenerEndpoint, ProtocolType transport, int entryIndex,
            Mode routingMode, SessionRouteFile directOverlay, SessionRouteFile tunnelOverlay, LinkedHashMap reserveEndpoints,
            long expiresAt, ConnectionTracker tracker, LockedFileWriter ruleFile) {
        this.generation = generation;
        this.tunnelProfile = tunnelProfile;
        this.platform = platform;
        this.commandServer = commandServer;
        this.service = service;
        this.controlEndpoint = controlEndpoint;
        this.router = router;
        this.listenerEndpoint = listenerEndpoint;
        this.transport = transport;
        this.entryIndex = entryIndex;
        this.routingMode = routingMode;
        this.directOverlay = directOverlay;
        this.tunnelOverlay = tunnelOverlay;
        this.reserveEndpoints = reserveEndpoints;
        this.expiresAt = expiresAt;
        this.tracker = tracker;
        this.ruleFile = ruleFile;
        this.profile = tunnelProfile;
        this.protocol = transport;
        this.fallbackIndex = entryIndex;
        this.blockedProtocols = routingMode;
    }

    @Override
    public final String toString() {
        return "ActiveSession(generation=" + generation + ", transport=" + transport + ", entryIndex=" + entryIndex
                + ", routingMode=" + routingMode + ")";
    }
}
