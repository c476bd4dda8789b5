package ru.galbemex.app.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowVpnService;

import io.nekohasekai.libbox.CommandServer;
import io.nekohasekai.libbox.Connection;
import io.nekohasekai.libbox.ProcessInfo;

import ru.galbemex.app.MainActivity;
import ru.galbemex.app.server.ServerTests;

import unnamed.AccessChangedEvent;
import unnamed.AccessLevel;
import unnamed.AppEntry;
import unnamed.CacheType;
import unnamed.ConnectionInfo;
import unnamed.ConnectionSnapshot;
import unnamed.ConnectionState;
import unnamed.DomainRuleSet;
import unnamed.FullAccessStatus;
import unnamed.GalbeMexRouter;
import unnamed.GenerationCallback;
import unnamed.ImageUtils;
import unnamed.PackageList;
import unnamed.ProbeEndpoint;
import unnamed.ProfileSyncTask;
import unnamed.ResetEvent;
import unnamed.ScheduledTaskState;
import unnamed.SharedHandlers;
import unnamed.StartRequest;
import unnamed.StartupPending;
import unnamed.StrictDirectServiceRules;
import unnamed.SuccessResult;
import unnamed.SwitchRunnable;
import unnamed.VpnControlHelpers;
import unnamed.VpnEngineController;

/** The connection flow from its starts (main screen, the service, the router). */
@RunWith(RobolectricTestRunner.class)
public class ConnectionFlowTest {

    private static GalbeMexVpnService startService() {
        // The service starts with no network that reaches the internet.
        ConnectivityManager manager = VpnControlReceiverTest.app().getSystemService(ConnectivityManager.class);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        ShadowVpnService.setPrepareResult(null);
        return EngineTest.startService(7L, AccessLevel.TELEGRAM_ONLY);
    }

    @Test
    public void retryAfterTheNetworkReturnsFetchesAgainInsteadOfSpinning() throws Exception {
        GalbeMexVpnService service = startService();
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertTrue(service.waitingForNetwork.get());
        // The network is back, the service is not (its staff took it down): the guest profile is unavailable.
        ServerTests.server().unavailable = true;
        Network network = EngineTest.internet();
        service.networkCallback.onAvailable(network);
        for (int i = 0; i < 100 && service.attemptCounter.get() == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // No profile is stored: the retry asks for the guest profile again and counts its attempts
        // towards the back-off (a reconnect would only schedule itself again at once).
        assertTrue(service.attemptCounter.get() > 0);
    }

    @Test
    public void disconnectAfterAnOfflineConnectEndsStopped() throws Exception {
        GalbeMexVpnService service = startService();
        Thread.sleep(500);
        // "Отключить" on the main screen (MainActivity.resetSession): the coordinator reset, then the stop.
        VpnControlReceiverTest.coordinator().dispatch(ResetEvent.INSTANCE);
        VpnControlHelpers.stopVpnConnection(VpnControlReceiverTest.app());
        service.onStartCommand(shadowOf(VpnControlReceiverTest.app()).getNextStartedService(), 0, 2);
        for (int i = 0; i < 100 && !shadowOf(service).isStoppedBySelf(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        service.onDestroy();
        // The stop ends at rest, so the next connect is heard (not STOPPING for good).
        assertEquals(ConnectionState.READY, VpnControlReceiverTest.coordinator().current().state);
    }

    private static MainActivity mainScreen() {
        MainActivity activity = ServerTests.start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        // A tap while the startup task still runs is only recorded (startConnection waits for it).
        assertTrue(ServerTests.waitUntil(() -> !activity.startupRunning));
        return activity;
    }

    @Test
    public void openMainScreenFollowsAStopFromOutside() {
        // A connection wanted and under way: the open main screen offers to switch it off.
        MainActivity activity = mainScreen();
        activity.setConnectionWanted(true);
        VpnControlReceiverTest.awaitPermission();
        VpnControlReceiverTest.coordinator().dispatch(StartRequest.INSTANCE);
        ServerTests.waitFor(activity, "Отключить защищённое подключение");
        // The system takes the VPN away (onRevoke): the screen follows the stop.
        GalbeMexVpnService service = Robolectric.buildService(GalbeMexVpnService.class).create().get();
        service.onRevoke();
        ServerTests.waitFor(activity, "Включить защищённое подключение");
        service.onDestroy();
    }

    @Test
    public void openMainScreenFollowsAStopFromOutsideTheProfileRetry() throws Exception {
        MainActivity activity = mainScreen();
        activity.setConnectionWanted(true);
        // A connect made offline: the service waits for a network; it returns with the server taken
        // down, and the service retries the guest profile (UNAVAILABLE).
        GalbeMexVpnService service = startService();
        assertTrue(ServerTests.waitUntil(() -> service.waitingForNetwork.get()));
        ServerTests.server().unavailable = true;
        service.networkCallback.onAvailable(EngineTest.internet());
        assertTrue(ServerTests.waitUntil(() -> service.attemptCounter.get() > 0));
        ServerTests.waitFor(activity, "Отключить защищённое подключение");
        // The broadcast stops it: the open screen offers to switch the connection on again.
        VpnControlReceiverTest.send(VpnControlReceiverTest.PREFIX + "DISCONNECT");
        service.onStartCommand(shadowOf(VpnControlReceiverTest.app()).getNextStartedService(), 0, 2);
        ServerTests.waitFor(activity, "Включить защищённое подключение");
        service.onDestroy();
    }

    @Test
    public void connectResumesOnceProvisioningGivesAProfile() throws Exception {
        MainActivity activity = mainScreen();
        // The provisioning job waits behind this one: its fetch (and the profile check) never runs.
        CountDownLatch hold = new CountDownLatch(1);
        activity.provisionExecutor.execute(() -> {
            try {
                hold.await();
            } catch (InterruptedException ignored) {
            }
        });
        ServerTests.click(activity, "Включить защищённое подключение");
        assertTrue(activity.provisioning);
        // Behind the check: what ProvisionLoadTask does with the verified guest profile.
        FullAccessStatus verified = new FullAccessStatus(7L, System.currentTimeMillis() + 3600000L, AccessLevel.TELEGRAM_ONLY, CacheType.NETWORK);
        activity.getAppComponent().connectionCoordinator.post(new AccessChangedEvent(7L, AccessLevel.TELEGRAM_ONLY));
        activity.runOnUiThread(new ProfileSyncTask(activity, (ScheduledTaskState) activity.provisionJob,
                new ConnectionInfo(7L, verified.validUntil, AccessLevel.TELEGRAM_ONLY, false), AccessLevel.TELEGRAM_ONLY, new SuccessResult(verified), false));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The connect goes on by itself: the disclosure before the system consent.
        assertEquals(ConnectionState.AWAITING_PERMISSION, activity.getAppComponent().connectionCoordinator.current().state);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The held job and the provisioning behind it end here, not in the next test.
        activity.provisionExecutor.shutdownNow();
    }

    @Test
    public void aReconnectThatReachesReadyBeforeItsProfileGoesOnWhenTheProfileArrives() {
        MainActivity activity = mainScreen();
        // A reconnect (a protection-mode change while connected) stopped the tunnel while startup
        // has no profile yet: READY waits for one.
        activity.provisionApplied = true;
        activity.setStartupState(StartupPending.INSTANCE);
        ConnectionSnapshot now = activity.getAppComponent().connectionCoordinator.snapshot();
        new SwitchRunnable(18, activity, new ConnectionSnapshot(ConnectionState.READY, now.authorized, now.profileId,
                now.accessLevel, now.tunnel, now.tunnelEstablished)).run();
        assertTrue(activity.provisionApplied);
        ScheduledTaskState job = new ScheduledTaskState();
        activity.provisionJob = job;
        FullAccessStatus verified = new FullAccessStatus(7L, System.currentTimeMillis() + 3600000L, AccessLevel.TELEGRAM_ONLY, CacheType.NETWORK);
        new ProfileSyncTask(activity, job, new ConnectionInfo(7L, verified.validUntil, AccessLevel.TELEGRAM_ONLY, false),
                AccessLevel.TELEGRAM_ONLY, new SuccessResult(verified), false).run();
        // The profile arrived: the reconnect goes on with it.
        assertFalse(activity.provisionApplied);
        assertEquals(null, activity.pendingProvision);
    }

    @Test
    public void provisioningWithoutAProfileEndsWithTheCodesMessage() {
        MainActivity activity = mainScreen();
        ServerTests.click(activity, "Включить защищённое подключение");
        // The server replacement's guest profile is signed with its own key, which the app refuses
        // (PROFILE_INVALID): provisioning ends without one.
        ServerTests.waitFor(activity, "Не удалось подготовить вход. Повторите попытку.");
        assertFalse(activity.provisioning);
        assertNotNull(ServerTests.find(activity, "Включить защищённое подключение"));
    }

    @Test
    public void disclosureIsOfferedAgainAfterNotNow() {
        MainActivity activity = mainScreen();
        activity.getAppComponent().connectionCoordinator.dispatch(new AccessChangedEvent(7L, AccessLevel.TELEGRAM_ONLY));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ServerTests.click(activity, "Включить защищённое подключение");
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        first.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ServerTests.click(activity, "Включить защищённое подключение");
        assertNotSame(first, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void routerFindsTheSelectorARouteEntryNames() throws Exception {
        GalbeMexVpnService service = Robolectric.buildService(GalbeMexVpnService.class).create().get();
        CommandServer server = new CommandServer(SharedHandlers.SIX, null);
        server.start();
        String selector = "sa-app-0123456789abcdef";
        VpnEngineController engine = service.getComponents().tunnelEngine;
        GalbeMexRouter router = ImageUtils.create(service, new ProbeEndpoint(1080, "probe-user", new char[32]),
                new DomainRuleSet(new ArrayList()), new GenerationCallback(engine, 0L, 0),
                new PackageList(List.of(new AppEntry("org.example.app", selector))), new GenerationCallback(engine, 0L, 1),
                new StrictDirectServiceRules(List.of(), List.of()));
        // A connection as libbox reports it, routed by the app's rule to its selector.
        Constructor<Connection> connection = Connection.class.getDeclaredConstructor(String.class, String.class, String.class,
                String.class, String.class, ProcessInfo.class, String.class, String.class, String.class, List.class, long.class, long.class);
        connection.setAccessible(true);
        assertEquals(selector, router.resolveApp(connection.newInstance("1", "safe-access-tun", "tcp", "example.org:443", "example.org",
                null, "vless-vision-reality", "", "package_name=[org.example.app] => route(" + selector + ")", List.of(), 0L, 0L)));
        router.close();
        server.close();
    }
}
