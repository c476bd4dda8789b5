/*
 * Calls VpnControlReceiver.onReceive directly on the test thread, so every effect can be checked
 * right after send returns. The checks cover the coordinator state, the service started, the
 * connection_desired flag in "safe_access_vpn_intent" and the reminder notification. The static
 * helpers here are shared with VpnControlActivityTest, so both classes act on the coordinator held
 * by the application's container.
 */
package ru.galbemex.app.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

import ru.galbemex.app.GalbeMexApplication;

import unnamed.AccessChangedEvent;
import unnamed.AccessLevel;
import unnamed.ConnectRequestEvent;
import unnamed.ConnectionState;
import unnamed.EventBus;
import unnamed.SignedInEvent;

/** EXTERNAL_* broadcasts as another app (or the tile, or a notification action) sends them. */
@RunWith(RobolectricTestRunner.class)
public class VpnControlReceiverTest {

    /**
     * Only actions with this prefix followed by CONNECT, DISCONNECT or TOGGLE are acted on. Any
     * other action under the app's namespace posts nothing, as
     * setupStatesGetTheReminderAndUnknownActionsNothing shows.
     */
    static final String PREFIX = "ru.galbemex.app.action.EXTERNAL_";

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * This is the application's live coordinator, not a fresh one, so state dispatched here is
     * what the receiver and the activity read.
     */
    static EventBus coordinator() {
        return ((GalbeMexApplication) app()).getContainer().connectionCoordinator;
    }

    /** Signed in with a profile, connect asked for: the state an external connect can act in. */
    static void awaitPermission() {
        // The order matters: the session comes first, then access for profile 7 gives READY, and
        // only from READY does a connect request reach AWAITING_PERMISSION.
        coordinator().dispatch(SignedInEvent.INSTANCE);
        coordinator().dispatch(new AccessChangedEvent(7L, AccessLevel.FULL_ACCESS));
        assertEquals(ConnectionState.AWAITING_PERMISSION, coordinator().dispatch(ConnectRequestEvent.INSTANCE).state);
    }

    static void send(String action) {
        new VpnControlReceiver().onReceive(app(), new Intent(app(), VpnControlReceiver.class).setAction(action));
    }

    /**
     * Returns the text of notification 9106, or null when none was posted. String.valueOf turns
     * the CharSequence extra into a plain String for the equality checks.
     */
    static String reminderText() {
        NotificationManager manager = app().getSystemService(NotificationManager.class);
        android.app.Notification n = shadowOf(manager).getNotification(9106);
        return n == null ? null : String.valueOf(n.extras.getCharSequence("android.text"));
    }

    @Test
    public void connectWithDisclosureAndConsentStartsTheService() {
        awaitPermission();
        app().getSharedPreferences("safe_access_vpn_disclosure", Context.MODE_PRIVATE).edit().putBoolean("accepted_v1", true).commit();
        // The user has already given the system VPN consent.
        ShadowVpnService.setPrepareResult(null);
        send(PREFIX + "CONNECT");
        assertEquals(ConnectionState.STARTING, coordinator().current().state);
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(GalbeMexVpnService.class.getName(), started.getComponent().getClassName());
        // The connect start carries no action, which is how it differs from the DISCONNECT intent
        // checked further down.
        assertNull(started.getAction());
        assertTrue(app().getSharedPreferences("safe_access_vpn_intent", 0).getBoolean("connection_desired", false));
    }

    @Test
    public void connectWithoutTheDisclosureEndsOnTheSetupReminder() {
        awaitPermission();
        send(PREFIX + "CONNECT");
        // Without accepted disclosure the receiver cannot go on, so the coordinator drops back to
        // READY and only the reminder is posted.
        assertEquals(ConnectionState.READY, coordinator().current().state);
        assertEquals("Откройте Safe Access, чтобы завершить настройку подключения", reminderText());
        assertNull(shadowOf(app()).getNextStartedService());
    }

    @Test
    public void setupStatesGetTheReminderAndUnknownActionsNothing() {
        send("ru.galbemex.app.action.SOMETHING_ELSE");
        assertNull(reminderText());
        // With no session set up, the app starts in NEEDS_ACTIVATION, where TOGGLE changes no
        // state and posts the setup reminder.
        send(PREFIX + "TOGGLE");
        assertEquals(ConnectionState.NEEDS_ACTIVATION, coordinator().current().state);
        assertEquals("Откройте Safe Access, чтобы завершить настройку подключения", reminderText());
    }

    @Test
    public void disconnectWhileStartingSendsTheServiceItsDisconnect() {
        awaitPermission();
        // Puts the coordinator in STARTING, with the desired flag set, as a connect in progress
        // leaves them.
        coordinator().dispatch(unnamed.StartRequest.INSTANCE);
        app().getSharedPreferences("safe_access_vpn_intent", 0).edit().putBoolean("connection_desired", true).commit();
        send(PREFIX + "DISCONNECT");
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals("ru.galbemex.app.action.DISCONNECT", started.getAction());
        assertEquals(GalbeMexVpnService.class.getName(), started.getComponent().getClassName());
        // The disconnect clears the flag; the default true would make the assert fail if the key
        // were missing.
        assertEquals(false, app().getSharedPreferences("safe_access_vpn_intent", 0).getBoolean("connection_desired", true));
        assertEquals("Защита выключена", reminderText());
    }
}
