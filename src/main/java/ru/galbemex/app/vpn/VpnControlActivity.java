/*
 * Carries out external connect and disconnect requests that need a visible activity, mainly to ask
 * for VPN consent. handleIntent maps the intent action to a VpnAction, defaulting to TOGGLE.
 * VpnControlPolicy then chooses between connecting, disconnecting, opening MainActivity or doing
 * nothing. Connecting may first show the disclosure dialog, then the system consent screen
 * launched with REQUEST_CONNECT. Its answer returns through onActivityResult, which calls startVpn
 * or dispatches an error. Most outcomes end in finish(); the activity stays open while the dialog
 * or consent screen waits for the user.
 */
package ru.galbemex.app.vpn;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;

import ru.galbemex.app.MainActivity;
import ru.galbemex.app.GalbeMexApplication;

import unnamed.ActivityAction;
import unnamed.AppContainer;
import unnamed.Checks;
import unnamed.ChoiceListener;
import unnamed.ConnectionState;
import unnamed.DisclosureAcceptListener;
import unnamed.ErrorReason;
import unnamed.GalbeMexNotifier;
import unnamed.SetHelpers;
import unnamed.StartFailed;
import unnamed.StartRequest;
import unnamed.StartResult;
import unnamed.StateQuery;
import unnamed.StopRequest;
import unnamed.VpnAction;
import unnamed.VpnControlHelpers;
import unnamed.VpnActionTask;
import unnamed.VpnControlPolicy;

public final class VpnControlActivity extends Activity {
    private static final int REQUEST_CONNECT = 4201;

    public final AppContainer getContainer() {
        Application application = getApplication();
        return ((GalbeMexApplication) application).getContainer();
    }

    public final void handleIntent(Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        VpnAction vpnAction = VpnAction.TOGGLE;
        if (action != null) {
            switch (action) {
                case "ru.galbemex.app.action.EXTERNAL_CONNECT":
                    vpnAction = VpnAction.CONNECT;
                    break;
                case "ru.galbemex.app.action.EXTERNAL_DISCONNECT":
                    vpnAction = VpnAction.DISCONNECT;
                    break;
            }
        }
        // 0: connect, 1: disconnect, 2: setup required, 3: nothing to do
        int i = VpnControlPolicy.decide(vpnAction, getContainer().connectionCoordinator.current()).ordinal();
        if (i == 0) {
            // Permission handling only starts in AWAITING_PERMISSION; the coordinator's answer to
            // StateQuery supplies that state.
            ConnectionState state = getContainer().connectionCoordinator.dispatch(StateQuery.INSTANCE).state;
            if (state == ConnectionState.AWAITING_PERMISSION) {
                // Until the disclosure is accepted, a non-cancelable dialog forces a choice:
                // accepting runs the task bound to requestSystemVpnPermission, and declining runs
                // declineAction. The method returns without finishing so the dialog stays up.
                if (!getSharedPreferences("safe_access_vpn_disclosure", 0).getBoolean("accepted_v1", false)) {
                    VpnActionTask requestPermission = new VpnActionTask(0, this, VpnControlActivity.class, "requestSystemVpnPermission", "requestSystemVpnPermission()V", 0, 8);
                    ActivityAction declineAction = new ActivityAction(7, this);
                    new AlertDialog.Builder(this).setTitle(2131624101).setMessage(2131624099).setPositiveButton(2131624098, new DisclosureAcceptListener(this, requestPermission, declineAction)).setNegativeButton(2131624100, new ChoiceListener(1, declineAction)).setCancelable(false).show();
                    return;
                }
                Intent intentPrepare;
                try {
                    // prepare returns null when consent is already granted and otherwise an intent
                    // for the system consent screen; if it throws, the coordinator gets
                    // ErrorReason and the activity closes.
                    intentPrepare = VpnService.prepare(this);
                } catch (RuntimeException e) {
                    getContainer().connectionCoordinator.dispatch(ErrorReason.INSTANCE);
                    finish();
                    return;
                }
                if (intentPrepare == null) {
                    startVpn();
                    return;
                }
                startActivityForResult(intentPrepare, REQUEST_CONNECT);
                return;
            }
            // States that need activation or a profile open the main screen so setup can continue;
            // any other state just finishes.
            if (SetHelpers.setOf(new ConnectionState[]{ConnectionState.NEEDS_ACTIVATION, ConnectionState.NEEDS_PROFILE}).contains(state)) {
                Intent intent2 = new Intent(this, MainActivity.class);
                intent2.setFlags(603979776);
                startActivity(intent2);
            }
            finish();
            return;
        }
        if (i == 1) {
            // If stopping the service reports false, StopRequest is dispatched directly so the
            // coordinator is still told to stop.
            if (!VpnControlHelpers.stopVpnConnection(this)) {
                getContainer().connectionCoordinator.dispatch(StopRequest.INSTANCE);
            }
            new GalbeMexNotifier(this).showProtectionStatus(false);
            finish();
            return;
        }
        if (i == 2) {
            Intent intent3 = new Intent(this, MainActivity.class);
            intent3.setFlags(603979776);
            startActivity(intent3);
            finish();
            return;
        }
        if (i != 3) {
            Checks.noWhenBranchMatched();
            return;
        }
        finish();
    }

    public final void startVpn() {
        // StartRequest is dispatched before the service starts; if starting throws, the
        // notification is reverted and StartFailed(START_REJECTED) records the failure.
        getContainer().connectionCoordinator.dispatch(StartRequest.INSTANCE);
        try {
            new GalbeMexNotifier(this).showProtectionStatus(true);
            VpnControlHelpers.startVpnConnection(this);
        } catch (RuntimeException e) {
            new GalbeMexNotifier(this).showProtectionStatus(false);
            getContainer().connectionCoordinator.dispatch(new StartFailed(StartResult.START_REJECTED));
        }
        finish();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i != REQUEST_CONNECT) {
            return;
        }
        // -1 is Activity.RESULT_OK; a denied or cancelled consent screen is reported as
        // ErrorReason.
        if (i2 == -1) {
            startVpn();
        } else {
            getContainer().connectionCoordinator.dispatch(ErrorReason.INSTANCE);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        handleIntent(getIntent());
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() in step with the request being handled.
        setIntent(intent);
        handleIntent(intent);
    }
}
