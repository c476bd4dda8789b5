/*
 * Handles external connect, disconnect and toggle broadcasts without any UI. Each action maps to a
 * VpnAction, and VpnControlPolicy turns it and the coordinator's current snapshot into a
 * VpnDecision. The coordinator and the notifier then carry that decision out. A receiver cannot
 * show the disclosure dialog or the system consent screen, so connecting goes ahead only when both
 * are already settled; otherwise a setup reminder notification is shown. Unknown actions, a null
 * intent or an application that is not GalbeMexApplication end the call with nothing done.
 */
package ru.galbemex.app.vpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import ru.galbemex.app.GalbeMexApplication;

import unnamed.Checks;
import unnamed.ConnectionState;
import unnamed.ErrorReason;
import unnamed.EventBus;
import unnamed.GalbeMexNotifier;
import unnamed.StartFailed;
import unnamed.StartRequest;
import unnamed.StartResult;
import unnamed.StateQuery;
import unnamed.StopRequest;
import unnamed.VpnAction;
import unnamed.VpnControlHelpers;
import unnamed.VpnControlPolicy;
import unnamed.VpnDecision;

public final class VpnControlReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        GalbeMexApplication application = null;
        String action;
        VpnAction vpnAction = null;
        if (intent != null) {
            action = intent.getAction();
        } else {
            action = null;
        }
        if (action != null) {
            switch (action) {
                case "ru.galbemex.app.action.EXTERNAL_CONNECT":
                    vpnAction = VpnAction.CONNECT;
                    break;
                case "ru.galbemex.app.action.EXTERNAL_DISCONNECT":
                    vpnAction = VpnAction.DISCONNECT;
                    break;
                case "ru.galbemex.app.action.EXTERNAL_TOGGLE":
                    vpnAction = VpnAction.TOGGLE;
                    break;
            }
        }
        // Only the three external actions are handled; anything else returns here before the
        // container is touched.
        if (vpnAction == null) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof GalbeMexApplication) {
            application = (GalbeMexApplication) applicationContext;
        }
        if (application == null) {
            return;
        }
        EventBus coordinator = application.getContainer().connectionCoordinator;
        GalbeMexNotifier galbeMexNotifier = new GalbeMexNotifier(context);
        VpnDecision vpnDecision;
        // Policy ordinals map to decisions in the same order VpnControlActivity.handleIntent uses:
        // 0 connect, 1 disconnect, 2 setup required, 3 nothing to do.
        switch (VpnControlPolicy.decide(vpnAction, coordinator.current()).ordinal()) {
            case 0:
                vpnDecision = VpnDecision.CONNECT;
                break;
            case 1:
                vpnDecision = VpnDecision.DISCONNECT;
                break;
            case 2:
                vpnDecision = VpnDecision.SHOW_SETUP_REQUIRED;
                break;
            case 3:
                vpnDecision = VpnDecision.NO_OP;
                break;
            default:
                Checks.noWhenBranchMatched();
                return;
        }
        switch (vpnDecision) {
            case CONNECT: {
                EventBus bus = application.getContainer().connectionCoordinator;
                // Any state other than AWAITING_PERMISSION only gets a reminder, with no error
                // dispatched.
                if (bus.dispatch(StateQuery.INSTANCE).state != ConnectionState.AWAITING_PERMISSION) {
                    galbeMexNotifier.showSetupReminder();
                    return;
                }
                // The receiver cannot ask for the disclosure, so it records ErrorReason and points
                // the user to setup through the reminder.
                if (!context.getSharedPreferences("safe_access_vpn_disclosure", 0).getBoolean("accepted_v1", false)) {
                    bus.dispatch(ErrorReason.INSTANCE);
                    galbeMexNotifier.showSetupReminder();
                    return;
                }
                boolean permissionGranted;
                try {
                    // A non-null prepare result means consent still has to be asked for on screen;
                    // an exception from prepare is treated the same way.
                    permissionGranted = VpnService.prepare(context) == null;
                } catch (RuntimeException e) {
                    permissionGranted = false;
                }
                if (!permissionGranted) {
                    bus.dispatch(ErrorReason.INSTANCE);
                    galbeMexNotifier.showSetupReminder();
                    return;
                }
                // Same start sequence as VpnControlActivity.startVpn: StartRequest first, and if
                // starting throws, the notification is reverted and StartFailed(START_REJECTED) is
                // dispatched.
                bus.dispatch(StartRequest.INSTANCE);
                try {
                    galbeMexNotifier.showProtectionStatus(true);
                    VpnControlHelpers.startVpnConnection(context);
                    return;
                } catch (RuntimeException e) {
                    galbeMexNotifier.showProtectionStatus(false);
                    bus.dispatch(new StartFailed(StartResult.START_REJECTED));
                    return;
                }
            }
            case DISCONNECT:
                // A false result from stopping the service falls back to dispatching StopRequest,
                // and the notification shows protection off either way.
                if (!VpnControlHelpers.stopVpnConnection(context)) {
                    coordinator.dispatch(StopRequest.INSTANCE);
                }
                galbeMexNotifier.showProtectionStatus(false);
                return;
            case SHOW_SETUP_REQUIRED:
                galbeMexNotifier.showSetupReminder();
                return;
            case NO_OP:
                return;
            default:
                Checks.noWhenBranchMatched();
        }
    }
}
