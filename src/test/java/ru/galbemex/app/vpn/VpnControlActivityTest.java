/*
 * Each test drives VpnControlActivity with an EXTERNAL_ intent and checks the result through
 * Robolectric shadows: the dialog shown, the consent request, the activity or service started, and
 * the coordinator state afterwards. All of it runs against the application's one coordinator and
 * preferences, reached through VpnControlReceiverTest's helpers. Each test first calls
 * awaitPermission, so the coordinator sits in AWAITING_PERMISSION before the activity is built.
 * ShadowVpnService.setPrepareResult(null) makes prepare report consent as already given. Where a
 * test leaves it unset, it expects a consent activity to be started instead.
 */
package ru.galbemex.app.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;

import ru.galbemex.app.MainActivity;

import unnamed.ConnectionState;

/** The activity front end for EXTERNAL_* requests, as a shortcut starts it. */
@RunWith(RobolectricTestRunner.class)
public class VpnControlActivityTest {

    /**
     * Builds an explicit intent to the activity whose action is the shared prefix plus the given
     * name, so "CONNECT" becomes "ru.galbemex.app.action.EXTERNAL_CONNECT".
     */
    private static Intent external(String action) {
        return new Intent(VpnControlReceiverTest.app(), VpnControlActivity.class).setAction(VpnControlReceiverTest.PREFIX + action);
    }

    @Test
    public void connectGoesThroughTheDisclosureAndTheSystemConsentToTheService() {
        VpnControlReceiverTest.awaitPermission();
        // setup() takes the activity through create, start and resume, so it handles the intent at
        // once. With the disclosure not yet accepted, the handling ends on the dialog.
        VpnControlActivity activity = Robolectric.buildActivity(VpnControlActivity.class, external("CONNECT")).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Work posted by the click runs only once the main looper is idled, so the preference
        // check below must come after this.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSharedPreferences("safe_access_vpn_disclosure", 0).getBoolean("accepted_v1", false));

        // The system consent screen (VpnService.prepare's intent) is asked for under 4201.
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult consent = shadow.getNextStartedActivityForResult();
        assertEquals(4201, consent.requestCode);
        // Hands the consent result back as onActivityResult would, with RESULT_OK standing for the
        // user's approval.
        shadow.receiveResult(consent.intent, Activity.RESULT_OK, null);

        assertEquals(ConnectionState.STARTING, VpnControlReceiverTest.coordinator().current().state);
        assertEquals(GalbeMexVpnService.class.getName(), shadowOf(activity.getApplication()).getNextStartedService().getComponent().getClassName());
        // Once the service is started the activity finishes itself, so a shortcut launch leaves no
        // screen behind.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedConsentRestsAndSetupStatesOpenTheMainScreen() {
        VpnControlReceiverTest.awaitPermission();
        // The disclosure is marked accepted beforehand, so the first thing the activity does is
        // ask for the system consent.
        activityPrefsAccept();
        VpnControlActivity activity = Robolectric.buildActivity(VpnControlActivity.class, external("TOGGLE")).setup().get();
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        // A cancelled consent takes the coordinator from AWAITING_PERMISSION back to READY,
        // without starting the service.
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_CANCELED, null);
        assertEquals(ConnectionState.READY, VpnControlReceiverTest.coordinator().current().state);
        assertTrue(activity.isFinishing());

        // After sign-out the coordinator is in a setup state, so CONNECT opens the main screen
        // rather than the disclosure or the consent.
        VpnControlReceiverTest.coordinator().dispatch(unnamed.SignedOutEvent.INSTANCE);
        VpnControlActivity setup = Robolectric.buildActivity(VpnControlActivity.class, external("CONNECT")).setup().get();
        Intent opened = shadowOf(setup).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, opened.getFlags());
        // Same as asserting null: the setup path starts no service.
        assertFalse(shadowOf(setup.getApplication()).getNextStartedService() != null);
    }

    @Test
    public void grantedConsentStartsAtOnceAndDisconnectStopsTheService() {
        VpnControlReceiverTest.awaitPermission();
        activityPrefsAccept();
        ShadowVpnService.setPrepareResult(null);
        VpnControlActivity activity = Robolectric.buildActivity(VpnControlActivity.class, external("CONNECT")).setup().get();
        assertEquals(ConnectionState.STARTING, VpnControlReceiverTest.coordinator().current().state);
        // getNextStartedService removes the intent it returns, so the connect's start is drained
        // here and the next call sees the disconnect's intent.
        shadowOf(activity.getApplication()).getNextStartedService();
        VpnControlActivity stop = Robolectric.buildActivity(VpnControlActivity.class, external("DISCONNECT")).setup().get();
        assertEquals("ru.galbemex.app.action.DISCONNECT", shadowOf(stop.getApplication()).getNextStartedService().getAction());
        assertTrue(stop.isFinishing());
    }

    /**
     * commit() writes synchronously, so the activity built next already reads the acceptance.
     */
    private static void activityPrefsAccept() {
        VpnControlReceiverTest.app().getSharedPreferences("safe_access_vpn_disclosure", 0).edit().putBoolean("accepted_v1", true).commit();
    }
}
