package ru.galbemex.app.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.ConnectionState;
import unnamed.StartRequest;
import unnamed.StartResult;
import unnamed.VpnControlHelpers;

/** The VPN service as startForegroundService (connect) and the DISCONNECT action start it. */
@RunWith(RobolectricTestRunner.class)
public class GalbeMexVpnServiceTest {

    /** The receiver's start: consent given, the wish recorded, the service intent sent. */
    private static GalbeMexVpnService started(Intent intent) {
        GalbeMexVpnService service = Robolectric.buildService(GalbeMexVpnService.class, intent).create().get();
        assertEquals(4101, shadowOf(service).getLastForegroundNotificationId());
        return service;
    }

    private static void settle(GalbeMexVpnService service) throws InterruptedException {
        // The connect run works on the service's own executor.
        for (int i = 0; i < 50 && !shadowOf(service).isStoppedBySelf(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void startWithoutAStoredProfileEndsUnavailable() throws Exception {
        VpnControlReceiverTest.awaitPermission();
        VpnControlReceiverTest.coordinator().dispatch(StartRequest.INSTANCE);
        ShadowVpnService.setPrepareResult(null);
        VpnControlHelpers.startVpnConnection(VpnControlReceiverTest.app());
        Intent start = shadowOf(VpnControlReceiverTest.app()).getNextStartedService();
        GalbeMexVpnService service = started(start);
        // The wish to stay connected makes the service sticky.
        assertEquals(Service.START_STICKY, service.onStartCommand(start, 0, 1));
        settle(service);
        // No signed profile has been provisioned (that needs the server): the code's own failure.
        assertEquals(StartResult.CONFIGURATION_MISSING, service.startResult);
        assertEquals(ConnectionState.UNAVAILABLE, VpnControlReceiverTest.coordinator().current().state);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void disconnectActionStopsWithoutRestart() throws Exception {
        VpnControlReceiverTest.awaitPermission();
        VpnControlReceiverTest.coordinator().dispatch(StartRequest.INSTANCE);
        ShadowVpnService.setPrepareResult(null);
        VpnControlReceiverTest.app().getSharedPreferences("safe_access_vpn_intent", 0).edit().putBoolean("connection_desired", true).commit();
        VpnControlHelpers.stopVpnConnection(VpnControlReceiverTest.app());
        Intent stop = shadowOf(VpnControlReceiverTest.app()).getNextStartedService();
        GalbeMexVpnService service = started(stop);
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(stop, 0, 1));
        settle(service);
        assertFalse(VpnControlReceiverTest.app().getSharedPreferences("safe_access_vpn_intent", 0).getBoolean("connection_desired", true));
        // The tear-down reports the stop: the pending start rests with its profile.
        assertEquals(ConnectionState.READY, VpnControlReceiverTest.coordinator().current().state);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
