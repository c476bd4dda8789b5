/*
 * Runs one connect flow on MainActivity: a full-access event, the connect click, acceptance of the
 * disclosure dialog, and the system VPN consent answered with RESULT_OK. After each step the main
 * looper is idled for one second of virtual time, so posted and delayed work runs before the next
 * step. The end is checked three ways: the coordinator reports STARTING, the application was asked
 * to start GalbeMexVpnService, and "connection_desired" is stored as true.
 */
package ru.galbemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import ru.galbemex.app.server.ServerTests;
import ru.galbemex.app.vpn.GalbeMexVpnService;

import unnamed.AccessChangedEvent;
import unnamed.AccessLevel;
import unnamed.ConnectionState;

/**
 * Connect from the main screen through the disclosure and the system consent to the VPN service's
 * start.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenConnectTest {

    @Test
    public void connectReachesTheServiceAfterDisclosureAndConsent() {
        MainActivity activity = ServerTests.start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        activity.getAppComponent().connectionCoordinator.dispatch(new AccessChangedEvent(7L, AccessLevel.FULL_ACCESS));
        // Idling before the click lets the work the event queued on the main looper run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ServerTests.click(activity, "Включить защищённое подключение");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // VpnService.prepare asks for the system consent; the user allows it.
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult consent = shadow.getNextStartedActivityForResult();
        // The consent intent the activity started for a result gets RESULT_OK back, as if the user
        // allowed the system prompt.
        shadow.receiveResult(consent.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(ConnectionState.STARTING, activity.getAppComponent().connectionCoordinator.current().state);
        // The service start is read from the application's shadow, not the activity's.
        Intent start = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(GalbeMexVpnService.class.getName(), start.getComponent().getClassName());
        // Mode 0 is the value of MODE_PRIVATE.
        assertTrue(activity.getSharedPreferences("safe_access_vpn_intent", 0).getBoolean("connection_desired", false));
    }
}
