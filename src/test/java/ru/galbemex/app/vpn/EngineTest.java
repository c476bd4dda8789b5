package ru.galbemex.app.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.android.internal.net.VpnConfig;

import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowVpnService;

import ru.galbemex.app.VpnBuilderShadow;
import ru.galbemex.app.server.ServerTests;
import unnamed.AccessChangedEvent;
import unnamed.ActiveSession;
import unnamed.AccessLevel;
import unnamed.ChatStateHolder;
import unnamed.ConnectRequestEvent;
import unnamed.ConnectionError;
import unnamed.ConnectionErrors;
import unnamed.ConnectionState;
import unnamed.DecisionAccepted;
import unnamed.DecisionRejected;
import unnamed.NaiveEndpoint;
import unnamed.ParserPolicy;
import unnamed.ProfileInput;
import unnamed.ProfileKind;
import unnamed.ProtocolType;
import unnamed.ProtocolVersion;
import unnamed.ServerPolicy;
import unnamed.SessionLease;
import unnamed.StartRequest;
import unnamed.StrictDirectServiceRules;
import unnamed.SuccessOutcome;
import unnamed.TunnelEndpoint;
import unnamed.TunnelFailure;
import unnamed.ValidatedTunnelProfile;
import unnamed.TunnelProfileValues;
import unnamed.VpnControlHelpers;
import unnamed.VpnEngineController;

/**
 * The engine path of the service from behind the profile checks: the store hands the
 * profile as it holds it once the signature verified (ProfileStoreShadow) and the parser the
 * profile as it builds it once validation passed (ProfileParserShadow).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ProfileParserShadow.class, ProfileStoreShadow.class})
public class EngineTest {
    private static final long HOUR = 3600000L;

    private static TunnelEndpoint reality(String address, int port, String serverName, ProtocolVersion version) {
        return new TunnelEndpoint(address, port, serverName, "0f6d3c1e-7b2a-4e59-9c1d-2a8b4f6e0d13".toCharArray(),
                "x".repeat(43).toCharArray(), "0a1b".toCharArray(), version, null);
    }

    /**
     * A personal full-access profile as the parser builds it: the REALITY entry, a naive fallback
     * (none when naiveEnd is 0) valid from an hour ago to naiveEnd, and routes whose strict direct
     * app is org.example.bank.
     */
    private static ValidatedTunnelProfile personal(long now, long naiveEnd) {
        ParserPolicy routes = new ParserPolicy(5L, List.of(), List.of(), List.of(), List.of(), List.of(), List.of(), List.of(),
                new StrictDirectServiceRules(List.of("bank.example"), List.of("org.example.bank"), true));
        TunnelProfileValues node = new TunnelProfileValues(9L, 5L, ProfileKind.PERSONAL, AccessLevel.FULL_ACCESS,
                reality("tunnel.example.com", 443, "www.cloudflare.com", ProtocolVersion.MODERN_26_3_27), null, routes,
                new byte[64], now - HOUR, now + HOUR);
        NaiveEndpoint naive = naiveEnd == 0L ? null : new NaiveEndpoint("edge.proxy-nodes.example", 443, "edge.proxy-nodes.example",
                "naive-user", "p".repeat(40).toCharArray(), false, now - HOUR, naiveEnd);
        return new ValidatedTunnelProfile(node, null, naive, List.of());
    }

    /** A guest profile (Telegram only): one REALITY entry and the server's allow-only policy. */
    private static ValidatedTunnelProfile guest(long now, long expiresAt) {
        return new ValidatedTunnelProfile(new TunnelProfileValues(7L, 5L, ProfileKind.GUEST, AccessLevel.TELEGRAM_ONLY,
                reality("guest.example.com", 8446, "yandex.ru", ProtocolVersion.LEGACY), null,
                new ServerPolicy("", List.of("gateway.example"), List.of()), new byte[64], now - HOUR, expiresAt));
    }

    /** The stored profile as the store returns it once its signature verified. */
    private static ProfileInput stored(AccessLevel scope, long now, long expiresAt) {
        return new ProfileInput(1, scope, 9L, 5L, now - HOUR, expiresAt, 133, "key",
                "{}".getBytes(StandardCharsets.UTF_8), new byte[64]);
    }

    /** The active network with the internet capability alone (outside a VPN), in place of HostSetup's Wi-Fi. */
    static Network internet() {
        ConnectivityManager connectivity = VpnControlReceiverTest.app().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        return connectivity.getActiveNetwork();
    }

    /** That network (with HostSetup's DNS server), and the VPN permission granted. */
    static void network() throws Exception {
        internet();
        ShadowVpnService.setPrepareResult(null);
    }

    /** The service as a connect starts it: the access, the connect and start requests, the start command. */
    static GalbeMexVpnService startService(long version, AccessLevel level) {
        VpnControlReceiverTest.coordinator().dispatch(new AccessChangedEvent(version, level));
        VpnControlReceiverTest.coordinator().dispatch(ConnectRequestEvent.INSTANCE);
        VpnControlReceiverTest.coordinator().dispatch(StartRequest.INSTANCE);
        VpnControlHelpers.startVpnConnection(VpnControlReceiverTest.app());
        Intent start = shadowOf(VpnControlReceiverTest.app()).getNextStartedService();
        GalbeMexVpnService service = Robolectric.buildService(GalbeMexVpnService.class, start).create().get();
        service.onStartCommand(start, 0, 1);
        return service;
    }

    /** The engine's start as VpnTask makes it: the start check under the engine lock, then start. */
    private static DecisionAccepted startEngine(VpnEngineController engine, ProfileInput stored) {
        engine.lock.lock();
        try {
            assertEquals(SuccessOutcome.INSTANCE, engine.checkStartAllowed(stored, System.currentTimeMillis()));
        } finally {
            engine.lock.unlock();
        }
        Object decision = engine.start(stored);
        assertTrue(decision instanceof DecisionRejected ? ((DecisionRejected) decision).failure + " " + ((DecisionRejected) decision).reason : String.valueOf(decision), decision instanceof DecisionAccepted);
        return (DecisionAccepted) decision;
    }

    @After
    public void reset() {
        ProfileParserShadow.parsed = null;
        ProfileStoreShadow.verified = null;
        ((ChatStateHolder) ConnectionErrors.INSTANCE.errorFlow).setValue(null);
    }

    @Test
    public void engineStartOpensTheTunnelThroughTheServiceBuilder() throws Exception {
        long now = System.currentTimeMillis();
        ProfileParserShadow.parsed = () -> personal(now, 0L);
        network();
        for (String installed : new String[]{"com.vk.im", "org.example.bank"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = installed;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = installed;
            shadowOf(VpnControlReceiverTest.app().getPackageManager()).installPackage(info);
        }
        GalbeMexVpnService service = Robolectric.buildService(GalbeMexVpnService.class).create().get();
        VpnEngineController engine = service.getComponents().tunnelEngine;
        DecisionAccepted started = startEngine(engine, stored(AccessLevel.FULL_ACCESS, now, now + HOUR));
        VpnConfig tun = VpnBuilderShadow.lastConfig;
        engine.stop();
        assertEquals(9L, started.profileVersion);
        // The session, both address families (full access), the network's own DNS server and the
        // bypassing apps: an installed known one and the profile's strict direct app.
        assertEquals(service.getString(2131623968), tun.session);
        assertEquals("[10.203.0.2/30, fd42:7361:6665:0:0:0:0:2/126]", tun.addresses.toString());
        assertEquals(2, tun.routes.size());
        assertEquals("[10.0.2.3]", tun.dnsServers.toString());
        assertEquals("[com.vk.im, org.example.bank]", tun.disallowedApplications.toString());
    }

    @Test
    public void guestSessionEndsWithItsProfileWindow() throws Exception {
        long now = System.currentTimeMillis();
        long expiresAt = now + 4000L;
        ProfileParserShadow.parsed = () -> guest(now, expiresAt);
        ProfileStoreShadow.verified = () -> stored(AccessLevel.TELEGRAM_ONLY, now, expiresAt);
        network();
        GalbeMexVpnService service = startService(expiresAt, AccessLevel.TELEGRAM_ONLY);
        VpnEngineController engine = service.getComponents().tunnelEngine;
        for (int i = 0; i < 50 && engine.activeSession == null; i++) {
            Thread.sleep(100);
        }
        boolean running = engine.activeSession != null;
        VpnConfig tun = VpnBuilderShadow.lastConfig;
        for (int i = 0; i < 100 && engine.activeSession != null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        long ended = System.currentTimeMillis();
        service.onDestroy();
        // VpnTask started the engine on the stored guest profile; Telegram only: no IPv6.
        assertTrue(running);
        assertEquals("[10.203.0.2/30]", tun.addresses.toString());
        // Past the profile's window the session ends and the expired profile is not used again.
        assertNull(engine.activeSession);
        assertTrue(ended >= expiresAt);
    }

    @Test
    public void retryingServiceStopsByTheNotificationActionAndTheBroadcast() throws Exception {
        long now = System.currentTimeMillis();
        ProfileParserShadow.parsed = () -> guest(now, now + HOUR);
        ProfileStoreShadow.verified = () -> stored(AccessLevel.TELEGRAM_ONLY, now, now + HOUR);
        network();
        GalbeMexVpnService service = startService(now + HOUR, AccessLevel.TELEGRAM_ONLY);
        // The guest proof cannot pass here: the service stops its tunnel and waits to retry,
        // reporting the reconnect.
        assertTrue(ServerTests.waitUntil(() -> service.networkWaitFlag.get()
                && VpnControlReceiverTest.coordinator().current().state == ConnectionState.STARTING));
        ShadowLooper.idleMainLooper();
        NotificationManager notifications = service.getSystemService(NotificationManager.class);
        Intent action = shadowOf(shadowOf(notifications).getNotification(4101).actions[0].actionIntent).getSavedIntent();
        // "Отключить" on the service's notification, then the same broadcast as another app sends it.
        new VpnControlReceiver().onReceive(service, action);
        Intent first = shadowOf(VpnControlReceiverTest.app()).getNextStartedService();
        VpnControlReceiverTest.send(VpnControlReceiverTest.PREFIX + "DISCONNECT");
        Intent second = shadowOf(VpnControlReceiverTest.app()).getNextStartedService();
        assertEquals("ru.galbemex.app.action.DISCONNECT", first.getAction());
        assertEquals("ru.galbemex.app.action.DISCONNECT", second.getAction());
        service.onStartCommand(first, 0, 2);
        assertTrue(ServerTests.waitUntil(() -> shadowOf(service).isStoppedBySelf()));
        service.onDestroy();
        assertEquals(ConnectionState.READY, VpnControlReceiverTest.coordinator().current().state);
    }

    @Test
    public void serviceGoneInItsRetryWaitReportsTheStop() throws Exception {
        long now = System.currentTimeMillis();
        ProfileParserShadow.parsed = () -> guest(now, now + HOUR);
        ProfileStoreShadow.verified = () -> stored(AccessLevel.TELEGRAM_ONLY, now, now + HOUR);
        network();
        GalbeMexVpnService service = startService(now + HOUR, AccessLevel.TELEGRAM_ONLY);
        // The guest proof cannot pass here: the service waits to retry, reporting the reconnect.
        assertTrue(ServerTests.waitUntil(() -> service.networkWaitFlag.get()
                && VpnControlReceiverTest.coordinator().current().state == ConnectionState.STARTING));
        // The service goes without a DISCONNECT (stopService, as when a start cannot be delivered).
        service.onDestroy();
        assertEquals(ConnectionState.READY, VpnControlReceiverTest.coordinator().current().state);
    }

    @Test
    public void probeRejectionRotatesToTheNaiveFallbackAndItsLease() throws Exception {
        long now = System.currentTimeMillis();
        long naiveEnd = now + HOUR / 2;
        ProfileParserShadow.parsed = () -> personal(now, naiveEnd);
        network();
        GalbeMexVpnService service = Robolectric.buildService(GalbeMexVpnService.class).create().get();
        VpnEngineController engine = service.getComponents().tunnelEngine;
        startEngine(engine, stored(AccessLevel.FULL_ACCESS, now, now + HOUR));
        // A REALITY session carries no lease of its own.
        assertNull(engine.currentLease());
        // The service is running; the engine proof failed (the recovery's verify timer).
        service.active.set(true);
        assertTrue(service.attemptRecovery(TunnelFailure.CONTROL_PROBE_REJECTED, AccessLevel.FULL_ACCESS));
        ConnectionError status = (ConnectionError) ((ChatStateHolder) ConnectionErrors.INSTANCE.errorFlow).getValue();
        service.active.set(false);
        for (int i = 0; i < 50 && engine.activeSession != null; i++) {
            Thread.sleep(100);
        }
        assertTrue(status.rotated);
        assertEquals(ProtocolType.NAIVE_HTTPS, engine.transport.get());
        // The restart runs on the naive fallback, whose window is the session's lease.
        startEngine(engine, stored(AccessLevel.FULL_ACCESS, now, now + HOUR));
        SessionLease lease = engine.currentLease();
        engine.stop();
        assertEquals(now - HOUR, lease.validFrom);
        assertEquals(naiveEnd, lease.validUntil);
    }

    @Test
    public void routerTakesTheConnectionsOpenedThroughTheEngine() throws Exception {
        long now = System.currentTimeMillis();
        ProfileParserShadow.parsed = () -> personal(now, 0L);
        network();
        GalbeMexVpnService service = Robolectric.buildService(GalbeMexVpnService.class).create().get();
        VpnEngineController engine = service.getComponents().tunnelEngine;
        startEngine(engine, stored(AccessLevel.FULL_ACCESS, now, now + HOUR));
        // No physical network from here on: the router's direct probe ends before any lookup, its
        // tunnel probe goes to the engine's loopback endpoint.
        ConnectivityManager connectivity = VpnControlReceiverTest.app().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        ActiveSession session = engine.activeSession;
        // An app's connection through the tunnel, as the engine reports it: the router tracks it.
        String id = session.commandServer.openConnection("tcp", "shop.example.com:443", "shop.example.com", "org.example.shop");
        String tracked = String.valueOf(session.router.trackedConnections.get(id));
        // Closed after 2 s without a byte back: a short tunnel connection, so the router probes the host.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        session.commandServer.closeConnection(id);
        boolean probed = session.router.probeDeadlines.containsKey("shop.example.com");
        engine.stop();
        assertEquals("TrackedConnection(host=shop.example.com, port=443, selector=null, route=TUNNEL)", tracked);
        assertTrue(probed);
    }
}
