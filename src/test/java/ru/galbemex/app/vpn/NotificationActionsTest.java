/*
 * Builds the VPN service with a start requested and VPN permission granted. It then follows both
 * notification actions to the broadcasts they would send. The first action of the foreground
 * notification must target VpnControlReceiver with the DISCONNECT action. That broadcast is handed
 * to the receiver directly. The receiver must then start the service with the DISCONNECT action
 * and post a notification whose first action broadcasts CONNECT.
 */
package ru.galbemex.app.vpn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.StartRequest;

/** The notification actions send the EXTERNAL_* broadcast the receiver acts on. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActionsTest {

    /**
     * Unwraps the pending intent into the intent it would send and fails unless that intent names
     * VpnControlReceiver as its component.
     */
    private static Intent sent(PendingIntent action) {
        Intent intent = shadowOf(action).getSavedIntent();
        assertEquals(VpnControlReceiver.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void serviceNotificationDisconnectsAndTheOffNoticeConnects() {
        VpnControlReceiverTest.awaitPermission();
        VpnControlReceiverTest.coordinator().dispatch(StartRequest.INSTANCE);
        // A null prepare result makes VpnService.prepare report the permission as already granted.
        ShadowVpnService.setPrepareResult(null);
        GalbeMexVpnService service = Robolectric.buildService(GalbeMexVpnService.class).create().get();
        Notification ongoing = shadowOf(service).getLastForegroundNotification();
        PendingIntent disconnect = ongoing.actions[0].actionIntent;
        assertEquals(4102, shadowOf(disconnect).getRequestCode());
        Intent broadcast = sent(disconnect);
        assertEquals(VpnControlReceiverTest.PREFIX + "DISCONNECT", broadcast.getAction());

        // The receiver, given that broadcast, tells the service to disconnect and posts "protection off".
        new VpnControlReceiver().onReceive(service, broadcast);
        assertEquals("ru.galbemex.app.action.DISCONNECT", shadowOf(service.getApplication()).getNextStartedService().getAction());

        Notification off = shadowOf(service.getSystemService(android.app.NotificationManager.class)).getNotification(9106);
        PendingIntent connect = off.actions[0].actionIntent;
        // The connect action's request code, 9206, differs from the disconnect action's 4102, so
        // the two pending intents stay distinct.
        assertEquals(9206, shadowOf(connect).getRequestCode());
        assertEquals(VpnControlReceiverTest.PREFIX + "CONNECT", sent(connect).getAction());
    }
}
