package ru.galbemex.app.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;

import com.android.internal.net.VpnConfig;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import mobileapi.ServerState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystemClock;

import ru.galbemex.app.GalbeMexApplication;
import ru.galbemex.app.VpnBuilderShadow;
import ru.galbemex.app.server.ServerTests;
import ru.galbemex.app.tv.TvMainActivity;
import unnamed.AccessChangedEvent;
import unnamed.AccessLevel;
import unnamed.AuthSession;
import unnamed.ConnectRequestEvent;
import unnamed.ConnectedEvent;
import unnamed.ConnectionState;
import unnamed.ConnectionRequest;
import unnamed.EventBus;
import unnamed.NaiveEndpoint;
import unnamed.ParserPolicy;
import unnamed.ProfileInput;
import unnamed.ProfileKind;
import unnamed.ProtocolVersion;
import unnamed.StartRequest;
import unnamed.StrictDirectServiceRules;
import unnamed.SuccessOutcome;
import unnamed.TunnelEndpoint;
import unnamed.TunnelHandles;
import unnamed.ValidatedTunnelProfile;
import unnamed.TunnelProfileValues;
import unnamed.VpnEngineController;

/**
 * The running tunnel's calls to the server replacement, from behind the
 * profile checks as in EngineTest: its shadows hand the profile as the store and the parser have it
 * once the signature and validation passed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ProfileParserShadow.class, ProfileStoreShadow.class})
public class TunnelServerTest {
    private static final long HOUR = 3600000L;

    /** A personal full-access profile of the replacement's versions, as the parser builds it. */
    static ValidatedTunnelProfile personal(long now) {
        ParserPolicy routes = new ParserPolicy(1L, List.of(), List.of(), List.of(), List.of(), List.of(), List.of(), List.of(),
                new StrictDirectServiceRules(List.of(), List.of(), true));
        TunnelEndpoint reality = new TunnelEndpoint("tunnel.example.com", 443, "www.cloudflare.com",
                "0f6d3c1e-7b2a-4e59-9c1d-2a8b4f6e0d13".toCharArray(), "x".repeat(43).toCharArray(), "0a1b".toCharArray(),
                ProtocolVersion.MODERN_26_3_27, null);
        return new ValidatedTunnelProfile(new TunnelProfileValues(ServerState.PROFILE_VERSION, ServerState.ROUTES_VERSION,
                ProfileKind.PERSONAL, AccessLevel.FULL_ACCESS, reality, null, routes, new byte[64], now - HOUR, now + HOUR),
                null, (NaiveEndpoint) null, List.of());
    }

    /** The stored personal profile as the store returns it once its signature verified. */
    static ProfileInput stored(long now) {
        return new ProfileInput(1, AccessLevel.FULL_ACCESS, ServerState.PROFILE_VERSION, ServerState.ROUTES_VERSION,
                now - HOUR, now + HOUR, 133, "key", "{}".getBytes(StandardCharsets.UTF_8), new byte[64]);
    }

    /**
     * A signed-in account: the replacement opens its session and the app keeps it in its own
     * session store, as a completed sign-in leaves it.
     */
    static ServerState.Account signIn(String provider) throws Exception {
        ServerState state = ServerTests.server();
        ServerState.Account account = state.accountOf(provider, "2001");
        ServerState.Session session = state.openSession(account, state.enroll(account, "installation-" + provider, "android"));
        ((GalbeMexApplication) VpnControlReceiverTest.app()).getContainer().services.session().store.save(new AuthSession(
                session.device.id, session.accessToken.toCharArray(), session.accessExpiresAt,
                session.refreshToken.toCharArray(), session.refreshExpiresAt, 1L, 1L));
        return account;
    }

    @After
    public void reset() {
        ProfileParserShadow.parsed = null;
        ProfileStoreShadow.verified = null;
    }

    @Test
    public void heartbeatOfAPaidSessionIsAcknowledged() throws Exception {
        long now = System.currentTimeMillis();
        ProfileParserShadow.parsed = () -> personal(now);
        EngineTest.network();
        ServerState.Account account = signIn("telegram");
        ServerTests.server().paidUntil.put(account.id, now + HOUR);
        GalbeMexVpnService service = Robolectric.buildService(GalbeMexVpnService.class).create().get();
        VpnEngineController engine = service.getComponents().tunnelEngine;
        engine.lock.lock();
        try {
            assertEquals(SuccessOutcome.INSTANCE, engine.checkStartAllowed(stored(now), now));
        } finally {
            engine.lock.unlock();
        }
        engine.start(stored(now));
        // The service as its start and verification leave it, once the profile re-check passed:
        // its tunnel handle and instance, the connection confirmed with full access.
        service.replaceSession(TunnelHandles.open(stored(now)));
        service.instanceId = UUID.randomUUID().toString();
        EventBus coordinator = service.getComponents().connectionCoordinator;
        coordinator.dispatch(new AccessChangedEvent(now + HOUR, AccessLevel.FULL_ACCESS));
        coordinator.dispatch(ConnectRequestEvent.INSTANCE);
        coordinator.dispatch(StartRequest.INSTANCE);
        coordinator.dispatch(new ConnectionRequest(ServerState.PROFILE_VERSION, AccessLevel.FULL_ACCESS));
        coordinator.dispatch(new ConnectedEvent(null));
        service.runHeartbeat(service.heartbeatGeneration.get());
        engine.stop();
        // The beat went through the tunnel's control path to the replacement, which took it.
        assertEquals(Long.valueOf(1L), ServerTests.server().tunnelHeartbeats.get(service.instanceId));
        assertTrue(ShadowLog.getLogsForTag("GalbeMexHeartbeat").toString(),
                ShadowLog.getLogsForTag("GalbeMexHeartbeat").get(0).msg.equals("ACKNOWLEDGED"));
    }

    @Test
    public void reCheckOfAnUnpaidAccountEndsTheProfile() throws Exception {
        long now = System.currentTimeMillis();
        ProfileParserShadow.parsed = () -> personal(now);
        ProfileStoreShadow.verified = () -> stored(now);
        EngineTest.network();
        signIn("telegram");
        GalbeMexVpnService service = EngineTest.startService(now + HOUR, AccessLevel.FULL_ACCESS);
        EventBus coordinator = service.getComponents().connectionCoordinator;
        ServerTests.waitUntil(() -> coordinator.current().state == ConnectionState.UNAVAILABLE);
        ConnectionState state = coordinator.current().state;
        service.onDestroy();
        // Connected (the engine's proof reached the replacement through the tunnel), the service
        // re-checks its profile there; the account is unpaid, so the profile ends and, with no
        // guest profile to fall back to, the connection with it.
        assertTrue(logged("GalbeMexAuthority", "PROFILE_INSIDE_REJECTED_FULL_ACCESS"));
        assertTrue(logged("GalbeMexVpn", "TUNNEL_FAILURE profile_rejected"));
        assertEquals(ConnectionState.UNAVAILABLE, state);
    }

    @Test
    public void tvConnectStartsTheTunnel() throws Exception {
        long now = System.currentTimeMillis();
        ProfileParserShadow.parsed = () -> personal(now);
        ProfileStoreShadow.verified = () -> stored(now);
        EngineTest.network();
        VpnBuilderShadow.lastConfig = null;
        // Signed in on the TV as a completed pairing leaves it, the account paid.
        ServerTests.server().paidUntil.put(signIn("tv").id, now + HOUR);
        TvMainActivity activity = ServerTests.start(TvMainActivity.class, new Intent(Intent.ACTION_MAIN));
        ServerTests.click(activity, "Подключить Safe Access");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent start = shadowOf(VpnControlReceiverTest.app()).getNextStartedService();
        GalbeMexVpnService service = Robolectric.buildService(GalbeMexVpnService.class, start).create().get();
        service.onStartCommand(start, 0, 1);
        ServerTests.waitUntil(() -> VpnBuilderShadow.lastConfig != null);
        VpnConfig tun = VpnBuilderShadow.lastConfig;
        service.onDestroy();
        // The disclosure accepted, the service opens the full-access tunnel (both address families).
        assertEquals(service.getString(2131623968), tun.session);
        assertEquals("[10.203.0.2/30, fd42:7361:6665:0:0:0:0:2/126]", tun.addresses.toString());
    }

    @Test
    public void reconnectThatFindsNoNetworkStopsFromOutside() throws Exception {
        long now = System.currentTimeMillis();
        ProfileParserShadow.parsed = () -> personal(now);
        ProfileStoreShadow.verified = () -> stored(now);
        EngineTest.network();
        ServerTests.server().paidUntil.put(signIn("telegram").id, now + HOUR);
        GalbeMexVpnService service = EngineTest.startService(now + HOUR, AccessLevel.FULL_ACCESS);
        EventBus coordinator = service.getComponents().connectionCoordinator;
        ConnectivityManager connectivity = service.getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        service.networkCallback.onAvailable(network);
        assertTrue(ServerTests.waitUntil(() -> coordinator.current().state == ConnectionState.CONNECTED));
        // Connected, the network goes for 11 s; on its return the service restarts its tunnel, and
        // the network is lost again while it does.
        shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance());
        service.networkCallback.onLost(network);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(11));
        AtomicBoolean lostAgain = new AtomicBoolean();
        coordinator.subscribe(snapshot -> {
            if (snapshot.state == ConnectionState.STOPPING && lostAgain.compareAndSet(false, true)) {
                shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance());
                service.networkCallback.onLost(network);
                // The tunnel's VPN network goes with its interface; the system reports it through
                // a Network object of its own, equal to the tracked one.
                Network vpn = (Network) service.networkWaiter.currentNetwork.get();
                shadowOf(connectivity).removeNetwork(vpn);
                service.networkWaiter.onLost(ShadowNetwork.newInstance(shadowOf(vpn).getNetId()));
            }
        });
        service.networkCallback.onAvailable(EngineTest.internet());
        // The service waits for a network to reconnect: the broadcast stops it, and nothing reconnects.
        assertTrue(ServerTests.waitUntil(() -> lostAgain.get() && coordinator.current().state == ConnectionState.STARTING));
        VpnControlReceiverTest.send(VpnControlReceiverTest.PREFIX + "DISCONNECT");
        service.onStartCommand(shadowOf(VpnControlReceiverTest.app()).getNextStartedService(), 0, 2);
        service.networkCallback.onAvailable(EngineTest.internet());
        assertTrue(ServerTests.waitUntil(() -> shadowOf(service).isStoppedBySelf()));
        // A reconnect on the network's return would have left rest by now.
        Thread.sleep(500);
        ConnectionState state = coordinator.current().state;
        service.onDestroy();
        assertEquals(ConnectionState.READY, state);
        // The stop saw the VPN network's loss and did not wait out the callback's time.
        assertFalse(logged("GalbeMexTun", "RELEASE_CALLBACK_DEFERRED"));
    }

    private static boolean logged(String tag, String prefix) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
