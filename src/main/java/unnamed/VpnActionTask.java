/*
 * Runs one parameterless action against a receiver object: disconnecting an HTTPS connection,
 * posting a VpnStateListener to a SupportChatClient, driving TvMainActivity connection steps,
 * showing a device-limit dialog, or asking VpnControlActivity for VPN consent. A constructor fixes
 * stateIndex, and the switch in invoke() reads it to pick a branch and the type the receiver is
 * cast to. The superclass jh0 gets the receiver, its class, and a method name and descriptor.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.VpnService;
import android.os.SystemClock;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import kotlin.Unit;
import ru.galbemex.app.tv.TvMainActivity;
import ru.galbemex.app.vpn.GalbeMexVpnService;
import ru.galbemex.app.vpn.VpnControlActivity;

/**
 * Each instance runs one action, chosen by stateIndex, on the receiver held in g. Normal paths
 * return the unit value Unit.INSTANCE.
 */
public final class VpnActionTask extends jh0 implements ClickAction {
    /**
     * Fixed at construction; it also decides the cast applied to the receiver, so a receiver of
     * the wrong type throws ClassCastException in invoke().
     */
    public final int stateIndex;

    public VpnActionTask(HttpsURLConnection httpsURLConnection) {
        // Task 0 calls disconnect() on the given connection, which jh0 receives with the name
        // "disconnect" and JVM descriptor "disconnect()V".
        super(0, 0, HttpsURLConnection.class, httpsURLConnection, "disconnect", "disconnect()V");
        this.stateIndex = 0;
    }

    @Override
    public final Object invoke() {
        int i = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        Object obj = this.g;
        switch (i) {
            case 0:
                ((HttpsURLConnection) obj).disconnect();
                return unit;
            case 1:
                SupportChatClient chatController = (SupportChatClient) obj;
                // The listener is built around the same client it is posted to.
                chatController.execute(
                        new VpnStateListener(chatController, 0));
                return unit;
            case 2:
                TvMainActivity tvMainActivity = (TvMainActivity) obj;
                tvMainActivity.resetConnection();
                return unit;
            case 3:
                TvMainActivity tvMainActivity2 = (TvMainActivity) obj;
                tvMainActivity2.requestVpnConnection2();
                return unit;
            case 4:
                // Restarts the VPN to move a live connection to full access, but only if every
                // guard below passes; each failed guard returns the unit value and leaves the
                // activity unchanged.
                TvMainActivity tvMainActivity3 = (TvMainActivity) obj;
                AppContainer container = tvMainActivity3.getContainer();
                cm1 mutableState = tvMainActivity3.connectedState;
                AccessStatus accessStatus = container.profileSyncCoordinator.currentStatus();
                FullAccessStatus fullAccessStatus = accessStatus instanceof FullAccessStatus ? (FullAccessStatus) accessStatus : null;
                // The status comes from the coordinator when it is a FullAccessStatus, otherwise
                // from grantedAccess; if both are null the whole upgrade is skipped.
                if (fullAccessStatus != null || (fullAccessStatus = tvMainActivity3.grantedAccess) != null) {
                    ConnectionStore connectionStore = ConnectionStoreHolder.INSTANCE;
                    ReserveValue reserveValue = (ReserveValue) ((ud2) connectionStore.stateHolder).getValue();
                    if (reserveValue == null) {
                        reserveValue = null;
                    }
                    // z records whether a reservation exists; it decides both the guard below and
                    // whether the cache probe runs.
                    boolean z = reserveValue != null;
                    AccessLevel accessLevel = AccessLevel.FULL_ACCESS;
                    ConnectionState connectionState = ConnectionState.CONNECTED;
                    // Without a reservation (or while not connected) only a Telegram-only connection may be upgraded
                    if (!z || ((ConnectionSnapshot) mutableState.getValue()).state != connectionState) {
                        ConnectionSnapshot snapshot = (ConnectionSnapshot) mutableState.getValue();
                        AccessLevel level = fullAccessStatus.level;
                        // With a reservation this branch is entered only when the state is not
                        // CONNECTED, so the first test here normally returns; without one, it lets
                        // through only a CONNECTED, TELEGRAM_ONLY snapshot with a FULL_ACCESS
                        // level.
                        if (snapshot.state != connectionState
                                || snapshot.access != AccessLevel.TELEGRAM_ONLY
                                || level != accessLevel) {
                            return unit;
                        }
                    }
                    if (z) {
                        Object obj2;
                        // Opens the prepared full-access profile input and probes it with the
                        // reservation token. Try-with-resources closes the input, and any
                        // Throwable from opening, resolving, probing or closing is wrapped in jy1
                        // instead of propagating.
                        try (ProfileInput input = IoUtils.openPrepared(tvMainActivity3.getContainer(),
                                accessLevel).resolve()) {
                            if (input == null) {
                                obj2 = null;
                            } else {
                                VpnEngineController limitVerifier = tvMainActivity3.getContainer().tunnelEngine;
                                if (reserveValue == null) {
                                    throw new IllegalStateException("Required value was null.");
                                }
                                obj2 = limitVerifier.tryCacheProbe(input, reserveValue.token);
                            }
                        } catch (Throwable th) {
                            obj2 = new jy1(th);
                        }
                        // Any result other than TRUE releases the reservation token and ends the
                        // action. That includes a null input, FALSE, or a jy1 failure, which is
                        // mapped to FALSE.
                        if (!mq0.h(obj2 instanceof jy1 ? Boolean.FALSE : obj2,
                                Boolean.TRUE)) {
                            if (reserveValue != null) {
                                connectionStore.release(reserveValue.token);
                                return unit;
                            }
                            Checks.fail("Required value was null.");
                            return null;
                        }
                        // The reservation is read again after probing, so a token replaced or
                        // cleared meanwhile stops the upgrade; for example, token 7 reserved
                        // before and token 8 now means return.
                        ReserveValue reserveValue2 = (ReserveValue) ((
                                (ud2) connectionStore.stateHolder).getValue());
                        if (!mq0.h(reserveValue2 != null ?
                                Long.valueOf(reserveValue2.token) : null,
                                reserveValue != null ? Long.valueOf(reserveValue.token) : null)) {
                            return unit;
                        }
                        // elapsedRealtime is the monotonic clock that expiresAtElapsed is measured
                        // on; an expired reservation, or a coordinator no longer CONNECTED, ends
                        // the action.
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (reserveValue == null) {
                            Checks.fail("Required value was null.");
                            return null;
                        }
                        if (elapsedRealtime >= reserveValue.expiresAtElapsed
                                || tvMainActivity3.getContainer().connectionCoordinator.snapshot().state != connectionState) {
                            return unit;
                        }
                    }
                    // pendingAccess holds the requested access while the VPN stops; if
                    // stopVpnConnection returns false, it is cleared again and a reconnect-failure
                    // ErrorMessage is set.
                    tvMainActivity3.pendingAccess = fullAccessStatus;
                    int i6 = GalbeMexVpnService.NO_FLAGS;
                    if (!VpnControlHelpers.stopVpnConnection(tvMainActivity3)) {
                        tvMainActivity3.pendingAccess = null;
                        tvMainActivity3.setState(new ErrorMessage(
                                "Не удалось переподключиться. Повторите попытку.", true));
                    }
                }
                return unit;
            case 5:
                TvMainActivity tvMainActivity4 = (TvMainActivity) obj;
                tvMainActivity4.startConnecting();
                return unit;
            case 6:
                TvMainActivity tvMainActivity5 = (TvMainActivity) obj;
                // Acts on the device-limit code kept in tunnel. A code past its wall-clock expiry
                // is closed and cleared, and connecting restarts; a live one opens a dialog
                // listing its devices.
                ActivationCode activationCode = tvMainActivity5.
                        tunnel;
                if (activationCode != null) {
                    if (activationCode.expiresAt <= System.currentTimeMillis()) {
                        activationCode.close();
                        tvMainActivity5.tunnel = null;
                        tvMainActivity5.startConnecting();
                    } else {
                        // The generation is read before the dialog opens and handed to
                        // ContinueListener, together with the code, the selection holder and the
                        // labels.
                        int generation = tvMainActivity5.generation.get();
                        Iterable devices = activationCode.devices;
                        ArrayList list = new ArrayList<>(bq.T(devices, 10));
                        int index = 0;
                        for (Object item : devices) {
                            // Labels are numbered from 1; index turns negative only after int
                            // overflow, and in that case this branch throws.
                            int number = index + 1;
                            if (index < 0) {
                                gq2.R();
                                throw null;
                            }
                            MobileDeviceLimitDevice device = (MobileDeviceLimitDevice) item;
                            // Style 3 is DateFormat.SHORT for both date and time, in the default
                            // locale.
                            String lastActive = DateFormat.getDateTimeInstance(3, 3).format(new Date(device.lastSeenEpochMillis));
                            String name = device.platform;
                            // Only the first character is upper-cased, using Locale.ROOT. For
                            // example, platform "android" as the first device gives "Android 1 ·
                            // версия " followed by the version code, then a second line with the
                            // last activity.
                            if (name.length() > 0) {
                                name = String.valueOf(name.charAt(0)).toUpperCase(Locale.ROOT) + name.substring(1);
                            }
                            list.add(name + " " + number + " · версия " + device.appVersionCode
                                    + "\nПоследняя активность: " + lastActive);
                            index = number;
                        }
                        String[] strArr = (String[]) list.toArray(new String[0]);
                        xw1 intRef = new xw1();
                        // f starts at -1, matching the -1 passed to setSingleChoiceItems, which
                        // means no item is checked; the same holder goes to both listeners.
                        intRef.f = -1;
                        // Any earlier dialog is dismissed before the field is overwritten, so only
                        // the new one stays open from this path.
                        Dialog dialog = tvMainActivity5.disclosureDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        AlertDialog.Builder title = new AlertDialog.Builder(tvMainActivity5).setTitle("Лимит устройств — выберите, где выйти");
                        AlertDialog create = title.setSingleChoiceItems(strArr, -1,
                                new ChoiceListener(2, intRef)).setNegativeButton(
                                "Отмена", null).setPositiveButton("Продолжить",
                                new ContinueListener(activationCode, intRef, tvMainActivity5,
                                        generation, strArr)).create();
                        tvMainActivity5.disclosureDialog = create;
                        create.show();
                        // getButton(-1) returns the positive button, which exists only after
                        // show(); it starts disabled because no device is chosen yet.
                        create.getButton(-1).setEnabled(false);
                    }
                }
                return unit;
            case 7:
                // Does the same as case 3.
                TvMainActivity tvMainActivity6 = (TvMainActivity) obj;
                tvMainActivity6.requestVpnConnection2();
                return unit;
            default:
                // Any other stateIndex asks for VPN consent. prepare returns null when permission
                // is already held, so the VPN starts at once; otherwise the system consent screen
                // opens with request code 4201.
                VpnControlActivity vpnControlActivity = (VpnControlActivity) obj;
                Intent intent = null;
                try {
                    intent = VpnService.prepare(vpnControlActivity);
                } catch (RuntimeException unused) {
                    vpnControlActivity.getContainer().connectionCoordinator
                            .reportError(ErrorReason.PREPARE_FAILED);
                    vpnControlActivity.finish();
                    return unit;
                }
                if (intent == null) {
                    vpnControlActivity.startVpn();
                } else {
                    vpnControlActivity.startActivityForResult(intent, 4201);
                }
                return unit;
        }
    }

    public VpnActionTask(
            int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        // Passes i, i2, cls, obj, str and str2 to jh0 in this reordered sequence; i3 becomes
        // stateIndex.
        super(i, i2, cls, obj, str, str2);
        this.stateIndex = i3;
    }
}
