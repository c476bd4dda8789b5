package ru.galbemex.app.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.net.ConnectivityManager;

import com.android.internal.net.VpnConfig;

import io.nekohasekai.libbox.CommandServer;
import io.nekohasekai.libbox.OverrideOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;

import ru.galbemex.app.VpnBuilderShadow;
import ru.galbemex.app.server.TvPairingTest;
import ru.galbemex.app.tv.TvMainActivity;
import ru.galbemex.app.tv.TvMainActivityTest;
import unnamed.AccessLevel;
import unnamed.ChatStateHolder;
import unnamed.ConnectionError;
import unnamed.ConnectionErrors;
import unnamed.LibboxPlatform;
import unnamed.Mode;
import unnamed.RecoveryPhase;
import unnamed.SharedHandlers;
import unnamed.TunnelFailure;

/**
 * The tunnel half of connect, with recovery and the TV screen that shows its status, from behind
 * the profile check. No profile reaches the engine
 * here: ProfileValidator's Reality checks use patterns the first commit hides (blank), which no
 * short_id can match, so the tests begin where the service's own parts take over.
 */
@RunWith(RobolectricTestRunner.class)
public class TunnelTest {

    @Test
    public void commandServerOpensTheTunnelThroughTheServiceBuilder() throws Exception {
        // Connect's tail: the engine's platform (full mode: the fixed resolver), the command server
        // started with a TUN inbound, openTun through VpnSetupTask to VpnService.Builder.establish.
        ShadowVpnService.setPrepareResult(null);
        GalbeMexVpnService service = Robolectric.buildService(GalbeMexVpnService.class).create().get();
        LibboxPlatform platform = new LibboxPlatform(service, service.resolveDns(Mode.MAXIMUM), Mode.MAXIMUM,
                Collections.emptyList());
        CommandServer server = new CommandServer(SharedHandlers.SIX, platform);
        server.start();
        server.startOrReloadService("{\"inbounds\":[{\"type\":\"tun\",\"tag\":\"tun-in\",\"mtu\":1280,\"auto_route\":true}]}",
                new OverrideOptions());
        assertTrue(platform.hasValidTun());
        VpnConfig tun = VpnBuilderShadow.lastConfig;
        assertEquals(service.getString(2131623968), tun.session);
        assertEquals("[10.203.0.2/30, fd42:7361:6665:0:0:0:0:2/126]", tun.addresses.toString());
        assertEquals(2, tun.routes.size());
        assertEquals("[1.1.1.1]", tun.dnsServers.toString());
        assertEquals(1280, tun.mtu);
        server.close();
    }

    @Test
    public void tvScreenFollowsTheRecoveryStatus() throws Exception {
        // Signed in, so that no sign-in step covers the connection status.
        TvPairingTest.keepSession();
        TvMainActivity activity = Robolectric.buildActivity(TvMainActivity.class).setup().get();
        TvMainActivityTest.settle(activity);
        ChatStateHolder status = (ChatStateHolder) ConnectionErrors.INSTANCE.errorFlow;
        status.setValue(new ConnectionError(RecoveryPhase.COOLDOWN, 2, false, 30000L));
        ShadowLooper.idleMainLooper();
        List<String> after = TvMainActivityTest.texts(activity.getWindow().getDecorView(), new ArrayList<>());
        status.setValue(null);
        // The service's cooldown status shows at once, with its retry delay and the stop button.
        assertTrue(after.toString(), after.get(1).contains("Автоповтор через 30 сек."));
        assertTrue(after.contains("Отключить"));
    }

    @Test
    public void withoutANetworkTheServiceWaitsForOne() throws Exception {
        shadowOf(VpnControlReceiverTest.app().getSystemService(ConnectivityManager.class)).clearAllNetworks();
        GalbeMexVpnService service = Robolectric.buildService(GalbeMexVpnService.class).create().get();
        assertTrue(service.waitForNetwork(AccessLevel.FULL_ACCESS));
        ConnectionError status = (ConnectionError) ((ChatStateHolder) ConnectionErrors.INSTANCE.errorFlow).getValue();
        Notification shown = shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        ((ChatStateHolder) ConnectionErrors.INSTANCE.errorFlow).setValue(null);
        // The recovery status and the notification say the service waits for a network.
        assertEquals(RecoveryPhase.WAITING_FOR_NETWORK, status.state);
        assertTrue(shown.extras.getString(Notification.EXTRA_TEXT).startsWith("Нет доступной сети."));
    }

    @Test
    public void engineFailureRetriesWithBackoff() throws Exception {
        EngineTest.internet();
        GalbeMexVpnService service = Robolectric.buildService(GalbeMexVpnService.class).create().get();
        // The service as onStartCommand leaves it; the engine's start was rejected.
        service.active.set(true);
        // The stop task waits behind this one, so it cannot take the pending delay meanwhile.
        java.util.concurrent.CountDownLatch hold = new java.util.concurrent.CountDownLatch(1);
        service.stopExecutor.execute(() -> {
            try {
                hold.await();
            } catch (InterruptedException ignored) {
            }
        });
        ChatStateHolder status = (ChatStateHolder) ConnectionErrors.INSTANCE.errorFlow;
        assertTrue(service.attemptRecovery(TunnelFailure.NATIVE_START_REJECTED, AccessLevel.FULL_ACCESS));
        ConnectionError first = (ConnectionError) status.getValue();
        assertTrue(service.attemptRecovery(TunnelFailure.NATIVE_START_REJECTED, AccessLevel.FULL_ACCESS));
        ConnectionError second = (ConnectionError) status.getValue();
        status.setValue(null);
        service.active.set(false);
        assertEquals(RecoveryPhase.RETRYING, first.state);
        assertEquals(1000L, first.retryDelayMillis);
        assertEquals(2, second.attempt);
        assertEquals(2000L, second.retryDelayMillis);
        // The pending restart waits out the longer backoff.
        assertEquals(2000L, service.restartDelay.get());
        // The held stop and the one behind it end here, not in the next test.
        service.stopExecutor.shutdownNow();
    }
}
