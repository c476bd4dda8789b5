/*
 * Routes one-argument callbacks of several features through one function object. The resumeLabel
 * field, fixed at construction, picks a branch of invokeSuspend, and each branch casts
 * this.receiver and the argument to the types it needs. Some branches act on the main activity:
 * theme, protection mode, device removal, codes and the offer link. Others handle VPN service
 * events such as socket protection, route updates and startup-proof timeouts, or react to
 * interaction-node enable changes. The rest decode response bytes into model objects, comparing
 * key sets exactly and range-checking values. Every throwable raised inside the switch leaves
 * through sneakyRethrow unchanged.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Network;
import android.net.Uri;
import android.net.VpnService;
import android.util.Log;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;

import kotlin.Unit;
import ru.galbemex.app.MainActivity;
import ru.galbemex.app.vpn.GalbeMexVpnService;

/**
 * Each instance runs only the branch chosen by resumeLabel, so the receiver must match the type
 * that branch casts it to, or a ClassCastException is raised and rethrown.
 */
public final class SuspendAction extends AdaptedFunction implements ActivityLog {
    /**
     * Branch selector read by invokeSuspend: labels 0 to 28 pick a case, and any other value falls
     * to the default branch, which updates a ConnectionRepository's snapshots.
     */
    public final int resumeLabel;

    /**
     * The arity and receiver arguments reach AdaptedFunction in a different order than they arrive
     * here, and i3 is kept only for dispatch and is not passed up.
     */
    public SuspendAction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.resumeLabel = i3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The whole switch sits in one try, so checked exceptions raised by the decoders, such as
        // CodecException, can leave this method, which declares none.
        try {
            switch (this.resumeLabel) {
                case 0: {
                    // Label 0 reacts to an enabled flag: true calls onEnabled, while false
                    // launches an InteractionEmitTask for each stored press and then drops all
                    // press state.
                    boolean z = ((Boolean) obj).booleanValue();
                    InteractionNode node = (InteractionNode) this.receiver;
                    SlotMap pressInteractions = node.pressInteractions;
                    if (z) {
                        node.onEnabled();
                    } else {
                        // Tasks are launched only when an interaction source exists, but the press
                        // map and pending interaction are cleared below either way.
                        if (node.interactionSource != null) {
                            Object[] values = pressInteractions.values;
                            long[] metadata = pressInteractions.metadata;
                            // Index of the last metadata word to scan; with fewer than two words
                            // it is negative and the scan is skipped entirely.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int i = 0;
                                while (true) {
                                    long j = metadata[i];
                                    // Only groups that hold at least one occupied slot
                                    if ((~j << 7 & j & 0x8080808080808080L) != 0x8080808080808080L) {
                                        // Slot count for this word: 8 for every word before the
                                        // last and 7 for the last, because ~(i - lastGroup) >>> 31
                                        // is 1 only when i equals lastGroup. With lastGroup 1,
                                        // word 0 scans slots 0 to 7 and word 1 scans slots 8 to
                                        // 14.
                                        int i2 = 8 - (~(i - lastGroup) >>> 31);
                                        for (int i3 = 0; i3 < i2; i3++) {
                                            // The low byte describes the current slot; a value
                                            // under 128 (high bit clear) marks a slot whose value
                                            // is read, and shifting j right by 8 moves to the next
                                            // slot's byte.
                                            if ((j & 0xFFL) < 128L) {
                                                // Slot index is the word index times eight plus the
                                                // byte position, so word 1, byte 2 reads values[10].
                                                InteractionEvent event = (InteractionEvent) values[(i << 3) + i3];
                                                ComposeRenderer.launch(node.nodeScope(), null, new InteractionEmitTask(node, event, null, 0), 3);
                                            }
                                            j >>= 8;
                                        }
                                        // Only the last word can have fewer than 8 slots, so a
                                        // partial word ends the scan here.
                                        if (i2 != 8) {
                                            break;
                                        }
                                    }
                                    // Words 0 through lastGroup are visited in order; words whose
                                    // slots are all unoccupied are skipped by the group test
                                    // above.
                                    if (i == lastGroup) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                            // The pending interaction gets its own task with variant 1, launched
                            // after the tasks for all stored presses.
                            InteractionEvent pending = node.pendingInteraction;
                            if (pending != null) {
                                ComposeRenderer.launch(node.nodeScope(), null, new InteractionEmitTask(node, pending, null, 1), 3);
                            }
                        }
                        // Emptied after the launches, so a later disable does not emit the same
                        // presses again.
                        pressInteractions.clear();
                        node.pendingInteraction = null;
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    // Label 1 asks the VPN service to exempt a socket descriptor from the tunnel;
                    // a negative descriptor and any exception from protect both yield false
                    // instead of propagating.
                    int socket = ((Number) obj).intValue();
                    VpnService service = (GalbeMexVpnService) this.receiver;
                    // Calling getClass() on a cast value works as a null check, because it throws
                    // NullPointerException on null before any other use; the same idiom recurs in
                    // later branches.
                    service.getClass();
                    boolean z;
                    if (socket >= 0) {
                        try {
                            z = service.protect(socket);
                        } catch (Exception e) {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                    return Boolean.valueOf(z);
                }
                case 2: {
                    // Label 2 hands a non-null list of records to a LockedFileWriter and returns
                    // Unit.
                    List list = (List) obj;
                    list.getClass();
                    ((LockedFileWriter) this.receiver).writeRecords(list);
                    return Unit.INSTANCE;
                }
                case 3: {
                    // Label 3 forwards the throwable to the completion handler with no null check,
                    // so a null argument reaches onCompletion as null.
                    Throwable th = (Throwable) obj;
                    ((CompletionHandler) this.receiver).onCompletion(th);
                    return Unit.INSTANCE;
                }
                case 4: {
                    // Label 4 passes the activation code to the activity as a char array and
                    // overwrites that array with zeros afterwards.
                    String activationCode = (String) obj;
                    activationCode.getClass();
                    MainActivity activity = (MainActivity) this.receiver;
                    activity.getClass();
                    char[] chars = activationCode.toCharArray();
                    chars.getClass();
                    // The finally block zeroes the array even when activateWithCode throws, so the
                    // copied characters do not remain in it after the call.
                    try {
                        activity.activateWithCode(chars);
                    } finally {
                        Arrays.fill(chars, 0, chars.length, (char) 0);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    // Label 5 switches the theme only when it differs from the current value, so
                    // choosing the same theme again neither rewrites preferences nor reapplies it.
                    Option theme = (Option) obj;
                    theme.getClass();
                    MainActivity activity = (MainActivity) this.receiver;
                    if (((Option) activity.themeMode.getValue()) != theme) {
                        ValueBox configProvider = activity.themePrefs;
                        // An unset themePrefs raises the lateinit error; the throw null after it
                        // is never reached and only marks the branch as ending.
                        if (configProvider == null) {
                            ComposeInternals.throwLateinitError("themePreference");
                            throw null;
                        }
                        SharedPreferences sharedPreferences = (SharedPreferences) configProvider.preferences;
                        // The choice is stored under theme_mode before themeMode is updated and
                        // the theme applied; apply() writes to disk in the background, so a failed
                        // disk write is not reported here.
                        sharedPreferences.edit().putString("theme_mode", theme.name()).apply();
                        activity.themeMode.setValue(theme);
                        activity.applyTheme(theme);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    // Label 6 changes the protection mode with rollback: the new mode is saved
                    // first, and if a connected tunnel cannot be stopped to apply it, the previous
                    // mode is saved and shown again.
                    Mode selected = (Mode) obj;
                    selected.getClass();
                    MainActivity activity = (MainActivity) this.receiver;
                    cm1 modeState = activity.paywallState;
                    if (((Mode) modeState.getValue()) != selected) {
                        // Maximum protection requires a signed-in user whose connection state has
                        // FULL_ACCESS; otherwise the mode stays unchanged and only a status
                        // message is set.
                        if (selected == Mode.MAXIMUM && (!activity.isSignedIn() || activity.getConnectionState().accessLevel != AccessLevel.FULL_ACCESS)) {
                            activity.setUiState(ScreenState.copy(activity.getUiState(), null, false, null, null, null, false, null, null, null, null, "Максимальная защита станет доступна после входа.", null, 24575));
                        } else {
                            // The previous mode is captured before saving so the rollback below
                            // can restore both the stored preference and modeState.
                            Mode previous = (Mode) modeState.getValue();
                            ObjectWrapper protectionPreference = activity.usageModeStore;
                            if (protectionPreference == null) {
                                ComposeInternals.throwLateinitError("protectionPreference");
                                throw null;
                            }
                            // When save returns false, modeState is left untouched, so the shown
                            // mode and the stored one stay the same.
                            if (!protectionPreference.save(selected)) {
                                activity.setUiState(ScreenState.copy(activity.getUiState(), null, false, null, null, null, false, null, null, null, null, "Не удалось сохранить настройку. Попробуйте снова.", null, 24575));
                            } else {
                                modeState.setValue(selected);
                                // When the tunnel is not connected, saving and updating modeState
                                // is all this branch does.
                                if (activity.getConnectionState().state == ConnectionState.CONNECTED) {
                                    StartupState startup = activity.getStartupState();
                                    // The startup state is kept as pendingProvision only when it
                                    // is a ConnectionInfo; both this field and provisionApplied
                                    // are set before the stop call and reset if the stop fails.
                                    activity.pendingProvision = startup instanceof ConnectionInfo ? (ConnectionInfo) startup : null;
                                    activity.provisionApplied = true;
                                    // A failed stop undoes the steps in reverse: the flags, then
                                    // the stored preference, then modeState, then a status
                                    // message.
                                    if (!VpnControlHelpers.stopVpnConnection(activity)) {
                                        activity.provisionApplied = false;
                                        activity.pendingProvision = null;
                                        ObjectWrapper preference = activity.usageModeStore;
                                        if (preference == null) {
                                            ComposeInternals.throwLateinitError("protectionPreference");
                                            throw null;
                                        }
                                        preference.save(previous);
                                        modeState.setValue(previous);
                                        activity.setUiState(ScreenState.copy(activity.getUiState(), null, false, null, null, null, false, null, null, null, null, "Не удалось применить настройку. Попробуйте снова.", null, 24575));
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    String email = (String) obj;
                    MainActivity activity = (MainActivity) this.receiver;
                    activity.getClass();
                    // Label 7 starts an order-creation flow with a progress message and a
                    // ComposeLambda of variant 12 carrying the activity and the email; the email
                    // itself is not null-checked here.
                    activity.startOrderCreation("Сохраняем email для чеков…", new ComposeLambda(12, activity, email));
                    return Unit.INSTANCE;
                }
                case 8: {
                    String code = (String) obj;
                    code.getClass();
                    MainActivity activity = (MainActivity) this.receiver;
                    activity.getClass();
                    // Label 8 builds a char array from ve2.Z0 of the code, shows a busy state with
                    // a checking message, and runs AccountKeyTask variant 1 through runAsyncAuth.
                    char[] chars = ve2.Z0(code).toString().toCharArray();
                    chars.getClass();
                    activity.setUiState(ScreenState.copy(activity.getUiState(), null, true, null, null, null, false, null, null, null, null, "Проверяем код команды…", null, 24573));
                    activity.runAsyncAuth(new AccountKeyTask(activity, chars, 1));
                    return Unit.INSTANCE;
                }
                case 9: {
                    NotificationEvent reference = (NotificationEvent) obj;
                    reference.getClass();
                    MainActivity activity = (MainActivity) this.receiver;
                    // Label 9 forwards a non-null notification event to handlePayment.
                    activity.handlePayment(reference);
                    return Unit.INSTANCE;
                }
                case 10: {
                    String url = (String) obj;
                    url.getClass();
                    MainActivity activity = (MainActivity) this.receiver;
                    activity.getClass();
                    boolean opened = false;
                    // Label 10 opens only the one fixed offer URL; any other string skips
                    // startActivity and shows the failure message.
                    if (url.equals("https://vendor.example/offer")) {
                        try {
                            // BROWSABLE limits the VIEW intent to activities that accept browser
                            // links. A RuntimeException, such as finding no matching activity,
                            // becomes the failure message.
                            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)).addCategory("android.intent.category.BROWSABLE"));
                            opened = true;
                        } catch (RuntimeException e) {
                            opened = false;
                        }
                    }
                    activity.setUiState(ScreenState.copy(activity.getUiState(), null, false, null, null, null, false, null, null, null, null, null, opened ? "Условия оферты открыты." : "Не удалось открыть условия оферты. Попробуйте снова.", 16383));
                    return Unit.INSTANCE;
                }
                case 11: {
                    // Label 11 removes a device optimistically. The UI and stored snapshots drop
                    // it at once, and a background WorkItem runs with the id plus the old overview
                    // and list.
                    String deviceId = (String) obj;
                    deviceId.getClass();
                    MainActivity activity = (MainActivity) this.receiver;
                    // While devicesBusy is set the request is ignored, so two removals started
                    // through this branch do not overlap.
                    if (!activity.getUiState().devicesBusy) {
                        Iterator it = activity.getUiState().devices.iterator();
                        Object match;
                        DeviceInfo candidate;
                        // First active device with this id that is not the current one
                        do {
                            if (!it.hasNext()) {
                                match = null;
                                break;
                            }
                            match = it.next();
                            candidate = (DeviceInfo) match;
                        } while (!ComposeInternals.safeEquals(candidate.deviceId, deviceId) || !candidate.isActive || candidate.isCurrent);
                        // No match, for example an unknown id, the current device or an already
                        // inactive one, ends the branch with nothing changed.
                        DeviceInfo target = (DeviceInfo) match;
                        if (target == null) {
                            return Unit.INSTANCE;
                        }
                        List devices = activity.getUiState().devices;
                        MobileAccountOverview overview = activity.getUiState().account;
                        ArrayList remaining = new ArrayList();
                        // Every entry with the target id is dropped, not only the matched one, so
                        // repeated entries with that id go too.
                        for (Object device : devices) {
                            if (!ComposeInternals.safeEquals(((DeviceInfo) device).deviceId, target.deviceId)) {
                                remaining.add(device);
                            }
                        }
                        MobileAccountOverview updated;
                        if (overview != null) {
                            MobileAccessSummary access = overview.access;
                            // devicesUsed drops by one and is clamped at zero: 3 becomes 2, while
                            // 0 would become -1 and is held at 0.
                            int used = access.devicesUsed - 1;
                            int devicesUsed = used < 0 ? 0 : used;
                            AccessState state = access.state;
                            state.getClass();
                            // Every other access field is copied unchanged into the new summary.
                            updated = MobileAccountOverview.copy(overview, new MobileAccessSummary(state, access.planId, access.planName, access.startsAtEpochMillis, access.expiresAtEpochMillis, access.autoRenew, devicesUsed, access.devicesLimit), null, 61);
                        } else {
                            updated = null;
                        }
                        // The shortened list and adjusted overview reach the UI, with a
                        // background-progress message, before any work is scheduled.
                        activity.setUiState(ScreenState.copy(activity.getUiState(), null, false, updated, null, remaining, true, null, null, null, null, "Отключаем устройство в фоне…", null, 24521));
                        if (updated != null) {
                            // The new overview and list are persisted through the credential store
                            // before scheduling; the overview is saved only when one existed.
                            AccountSnapshotStore.saveOverview(activity.getCredentialStore(), updated);
                        }
                        AccountSnapshotStore.saveDevices(activity.getCredentialStore(), remaining);
                        // The WorkItem gets the original overview and list, not the updated ones,
                        // and revertDeviceRemoval uses the same originals if scheduling fails.
                        WorkItem workItem = new WorkItem(activity, deviceId, overview, devices, 6);
                        ScheduledTaskState previousTask = activity.deviceRevokeTask;
                        // Only one revoke task is tracked; an earlier one is cancelled before the
                        // new one replaces it.
                        if (previousTask != null) {
                            previousTask.cancel();
                        }
                        ScheduledTaskState task = new ScheduledTaskState();
                        activity.deviceRevokeTask = task;
                        Object scheduled = null;
                        try {
                            // scheduled stays null unless execute accepts the runnable.
                            activity.workerExecutor.execute(new TaskRunnable(task, workItem, activity, 3));
                            scheduled = task;
                        } catch (RejectedExecutionException e) {
                            task.cancel();
                            // The field is cleared only if it still points at this task, so a
                            // newer task stored meanwhile is kept.
                            if (activity.deviceRevokeTask == task) {
                                activity.deviceRevokeTask = null;
                            }
                        }
                        if (scheduled == null) {
                            // On executor rejection the old overview and list are restored with a
                            // message saying the operation is unavailable.
                            MainActivity.revertDeviceRemoval(overview, activity, devices, "Операция сейчас недоступна. Попробуйте снова.");
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    MobileNotificationPreferences preferences = (MobileNotificationPreferences) obj;
                    preferences.getClass();
                    MainActivity activity = (MainActivity) this.receiver;
                    activity.getClass();
                    activity.startOrderCreation("Сохраняем настройки…", new ComposeLambda(13, activity, preferences));
                    return Unit.INSTANCE;
                }
                case 13: {
                    byte[] data = (byte[]) obj;
                    data.getClass();
                    ((ContractDecoder) this.receiver).getClass();
                    // Label 13 decodes a device list. parse receives the top-level keys
                    // schema_version, devices and request_id, and checkEnvelope runs before any
                    // field is read.
                    js0 response = ContractDecoder.parse(data, g92.a0(new String[]{"schema_version", "devices", "request_id"}));
                    ContractDecoder.checkEnvelope(response);
                    Object devicesValue = response.get("devices");
                    mr0 array = devicesValue instanceof mr0 ? (mr0) devicesValue : null;
                    if (array != null) {
                        List items = array.f;
                        // At most 20 devices are accepted; 21 entries return null before any entry
                        // is read.
                        if (items.size() <= 20) {
                            // Capacity comes from CollectionUtil.sizeOrDefault with 10 as the
                            // fallback.
                            ArrayList devices = new ArrayList(CollectionUtil.sizeOrDefault(array, 10));
                            for (ur0 item : (List<ur0>) items) {
                                js0 device = item instanceof js0 ? (js0) item : null;
                                if (device == null) {
                                    se.w();
                                    return null;
                                }
                                // Each entry must carry exactly these seven keys, so one extra or
                                // missing key rejects the whole response rather than skipping the
                                // entry.
                                if (!ComposeInternals.safeEquals(device.f.keySet(), g92.a0(new String[]{"device_id", "name", "platform", "app_version_code", "last_seen_ms", "is_current", "session_state"}))) {
                                    se.w();
                                    return null;
                                }
                                String sessionState = ContractDecoder.readString(device, "session_state");
                                // Only active and revoked are accepted session states; isActive
                                // below is true just for active.
                                if (!ComposeInternals.safeEquals(sessionState, "active") && !ComposeInternals.safeEquals(sessionState, "revoked")) {
                                    se.w();
                                    return null;
                                }
                                String platform = ContractDecoder.readString(device, "platform");
                                // Entries for any platform other than android are rejected.
                                if (!ComposeInternals.safeEquals(platform, "android")) {
                                    se.w();
                                    return null;
                                }
                                // app_version_code is read as a long and narrowed with
                                // ContractDecoder.toInt; last_seen_ms is read as optional.
                                DeviceInfo deviceInfo = new DeviceInfo(ContractDecoder.readString(device, "device_id"), ContractDecoder.readString(device, "name"), platform, ContractDecoder.readOptionalLong(device, "last_seen_ms"), ContractDecoder.readBoolean(device, "is_current"), ComposeInternals.safeEquals(sessionState, "active"), ContractDecoder.toInt(ContractDecoder.readLong(device, "app_version_code")));
                                // isValid applies the model's own field checks after construction,
                                // and one failing device rejects the list.
                                if (!deviceInfo.isValid()) {
                                    se.w();
                                    return null;
                                }
                                devices.add(deviceInfo);
                            }
                            return devices;
                        }
                    }
                    se.w();
                    return null;
                }
                case 14: {
                    byte[] data = (byte[]) obj;
                    data.getClass();
                    ((ContractDecoder) this.receiver).getClass();
                    // Label 14 decodes notifications in the same all-or-nothing way: at most 20
                    // entries, each with exactly six keys.
                    js0 response = ContractDecoder.parse(data, g92.a0(new String[]{"schema_version", "notifications", "request_id"}));
                    ContractDecoder.checkEnvelope(response);
                    Object notificationsValue = response.get("notifications");
                    mr0 array = notificationsValue instanceof mr0 ? (mr0) notificationsValue : null;
                    if (array != null) {
                        List items = array.f;
                        if (items.size() <= 20) {
                            ArrayList notifications = new ArrayList(CollectionUtil.sizeOrDefault(array, 10));
                            for (ur0 item : (List<ur0>) items) {
                                js0 entry = item instanceof js0 ? (js0) item : null;
                                if (entry == null) {
                                    se.w();
                                    return null;
                                }
                                if (!ComposeInternals.safeEquals(entry.f.keySet(), g92.a0(new String[]{"notification_id", "kind", "title", "message", "created_at_ms", "read"}))) {
                                    se.w();
                                    return null;
                                }
                                // The kind must match exactly one entry
                                NotificationKind kind = null;
                                boolean found = false;
                                Iterator kinds = NotificationKind.ENTRIES.iterator();
                                while (kinds.hasNext()) {
                                    NotificationKind candidate = (NotificationKind) kinds.next();
                                    // Enum names are lower-cased with Locale.ROOT, so the match
                                    // does not depend on the device locale, and a constant name in
                                    // capitals matches its lower-case wire form.
                                    String name = candidate.name().toLowerCase(Locale.ROOT);
                                    name.getClass();
                                    if (!name.equals(ContractDecoder.readString(entry, "kind"))) {
                                        continue;
                                    }
                                    // A second match clears kind and stops, so an ambiguous name
                                    // counts as unknown and the response is rejected.
                                    if (found) {
                                        kind = null;
                                        break;
                                    }
                                    kind = candidate;
                                    found = true;
                                }
                                if (kind == null) {
                                    se.w();
                                    return null;
                                }
                                // created_at_ms is read as a required long here, unlike the
                                // optional last_seen_ms of devices.
                                UserNotification notification = new UserNotification(ContractDecoder.readString(entry, "notification_id"), kind, ContractDecoder.readString(entry, "title"), ContractDecoder.readString(entry, "message"), ContractDecoder.readLong(entry, "created_at_ms"), ContractDecoder.readBoolean(entry, "read"));
                                if (!notification.isValid()) {
                                    se.w();
                                    return null;
                                }
                                notifications.add(notification);
                            }
                            return notifications;
                        }
                    }
                    se.w();
                    return null;
                }
                case 15: {
                    byte[] data = (byte[]) obj;
                    data.getClass();
                    ((ContractDecoder) this.receiver).getClass();
                    js0 response;
                    // Newer response shapes are tried first
                    try {
                        // Label 15 decodes the account overview. Up to three top-level key sets
                        // are tried, latest first, and the nested user and access objects are then
                        // checked key for key.
                        response = ContractDecoder.parse(data, ContractDecoder.accountKeysLatest);
                    } catch (CodecException e) {
                        try {
                            response = ContractDecoder.parse(data, ContractDecoder.accountKeysPrevious);
                        } catch (CodecException e2) {
                            // If the legacy shape also fails, its CodecException propagates
                            // through sneakyRethrow.
                            response = ContractDecoder.parse(data, ContractDecoder.accountKeysLegacy);
                        }
                    }
                    ContractDecoder.checkEnvelope(response);
                    Object userValue = response.get("user");
                    js0 user = userValue instanceof js0 ? (js0) userValue : null;
                    // user must hold display_name and nothing else.
                    if (user != null && ComposeInternals.safeEquals(user.f.keySet(), SingletonSets.of("display_name"))) {
                        Object accessValue = response.get("access");
                        js0 access = accessValue instanceof js0 ? (js0) accessValue : null;
                        // access must have exactly these eight keys; plan id, plan name and both
                        // dates inside may still be absent values, read as optional below.
                        if (access != null && ComposeInternals.safeEquals(access.f.keySet(), g92.a0(new String[]{"state", "plan_id", "plan_name", "starts_at_ms", "expires_at_ms", "auto_renew", "devices_used", "devices_limit"}))) {
                            AccessState state = null;
                            boolean found = false;
                            Iterator states = AccessState.ENTRIES.iterator();
                            while (states.hasNext()) {
                                AccessState candidate = (AccessState) states.next();
                                // The state is matched on wireName, and, as in the other enum
                                // lookups, two matches count as none.
                                if (!candidate.wireName.equals(ContractDecoder.readString(access, "state"))) {
                                    continue;
                                }
                                if (found) {
                                    state = null;
                                    break;
                                }
                                state = candidate;
                                found = true;
                            }
                            if (state == null) {
                                se.w();
                                return null;
                            }
                            // payment_capabilities is read from the top level, not from access.
                            Set capabilities = ContractDecoder.readEnumSet(response, "payment_capabilities");
                            String displayName = ContractDecoder.readString(user, "display_name");
                            String planId = ContractDecoder.readOptionalString(access, "plan_id");
                            String planName = ContractDecoder.readOptionalString(access, "plan_name");
                            Long startsAt = ContractDecoder.readOptionalLong(access, "starts_at_ms");
                            Long expiresAt = ContractDecoder.readOptionalLong(access, "expires_at_ms");
                            boolean autoRenew = ContractDecoder.readBoolean(access, "auto_renew");
                            // Both device counts are read as longs and narrowed with
                            // ContractDecoder.toInt before going into the summary.
                            int devicesUsed = ContractDecoder.toInt(ContractDecoder.readLong(access, "devices_used"));
                            int devicesLimit = ContractDecoder.toInt(ContractDecoder.readLong(access, "devices_limit"));
                            MobileAccessSummary summary = new MobileAccessSummary(state, planId, planName, startsAt, expiresAt, autoRenew, devicesUsed, devicesLimit);
                            // linked_providers is optional. When absent the set is empty; when
                            // present it must be an mr0 whose elements all resolve to providers.
                            ur0 providersValue = (ur0) response.get("linked_providers");
                            Set providers;
                            if (providersValue != null) {
                                mr0 providerArray = providersValue instanceof mr0 ? (mr0) providersValue : null;
                                if (providerArray == null) {
                                    se.w();
                                    return null;
                                }
                                List items = providerArray.f;
                                int size = items.size();
                                EntryList allProviders = DeviceProvider.ENTRIES;
                                // A list longer than the number of known providers cannot be free
                                // of repeats, so it is rejected before any element is read; with 3
                                // providers, 4 items return null.
                                if (size > allProviders.count()) {
                                    se.w();
                                    return null;
                                }
                                ArrayList list = new ArrayList(CollectionUtil.sizeOrDefault(providerArray, 10));
                                for (ur0 item : (List<ur0>) items) {
                                    ns0 primitive = item instanceof ns0 ? (ns0) item : null;
                                    // Each element must be an ns0 for which d() holds; its b()
                                    // value is compared with each provider's wireName.
                                    if (primitive == null || !primitive.d()) {
                                        se.w();
                                        return null;
                                    }
                                    DeviceProvider provider = null;
                                    boolean providerFound = false;
                                    Iterator providerEntries = allProviders.iterator();
                                    while (providerEntries.hasNext()) {
                                        DeviceProvider candidate = (DeviceProvider) providerEntries.next();
                                        if (!candidate.wireName.equals(primitive.b())) {
                                            continue;
                                        }
                                        if (providerFound) {
                                            provider = null;
                                            break;
                                        }
                                        provider = candidate;
                                        providerFound = true;
                                    }
                                    if (provider == null) {
                                        se.w();
                                        return null;
                                    }
                                    list.add(provider);
                                }
                                // The result of aq.u0 is held as a Set, and its size is compared
                                // with the item count below.
                                providers = aq.u0(list);
                                // Duplicated providers are rejected
                                if (providers.size() != items.size()) {
                                    se.w();
                                    return null;
                                }
                            } else {
                                providers = EmptySetHolder.EMPTY;
                            }
                            ur0 subscribedValue = (ur0) response.get("telegram_channel_subscribed");
                            // A missing key and a gs0 value both give null, so the overview can
                            // keep "not stated" apart from false; any other value must read as a
                            // boolean.
                            Boolean subscribed = subscribedValue == null || subscribedValue instanceof gs0 ? null : Boolean.valueOf(ContractDecoder.readBoolean(response, "telegram_channel_subscribed"));
                            MobileAccountOverview overview = new MobileAccountOverview(displayName, summary, capabilities, null, providers, subscribed);
                            // A failing isValid falls through to the shared rejection at the end
                            // of the branch.
                            if (overview.isValid()) {
                                return overview;
                            }
                        }
                    }
                    se.w();
                    return null;
                }
                case 16: {
                    byte[] data = (byte[]) obj;
                    data.getClass();
                    ((ContractDecoder) this.receiver).getClass();
                    // Label 16 decodes the plan catalogue: at most 100 plans, each fully checked,
                    // and one failing plan rejects the whole list.
                    js0 response = ContractDecoder.parse(data, g92.a0(new String[]{"schema_version", "plans", "request_id"}));
                    ContractDecoder.checkEnvelope(response);
                    Object plansValue = response.get("plans");
                    mr0 array = plansValue instanceof mr0 ? (mr0) plansValue : null;
                    if (array != null) {
                        List items = array.f;
                        if (items.size() <= 100) {
                            ArrayList plans = new ArrayList(CollectionUtil.sizeOrDefault(array, 10));
                            for (ur0 item : (List<ur0>) items) {
                                js0 plan = item instanceof js0 ? (js0) item : null;
                                if (plan == null) {
                                    se.w();
                                    return null;
                                }
                                Map fields = plan.f;
                                Set keys = g92.a0(new String[]{"id", "title", "description", "duration_days", "price", "available_payment_methods", "badge", "terms_url"});
                                // keysWithDiscount is the base set plus reward_discount, so a plan
                                // may carry exactly the eight base keys, or those plus the
                                // discount, and nothing else.
                                LinkedHashSet keysWithDiscount = g92.Z(keys, "reward_discount");
                                if (!ComposeInternals.safeEquals(fields.keySet(), keys) && !ComposeInternals.safeEquals(fields.keySet(), keysWithDiscount)) {
                                    se.w();
                                    return null;
                                }
                                // parseUrl is given the single allowed host, and the result must
                                // also equal the fixed offer URL exactly.
                                URI termsUri = ContractDecoder.parseUrl(ContractDecoder.readString(plan, "terms_url"), SingletonSets.of("vendor.example"));
                                if (!ComposeInternals.safeEquals(termsUri.toString(), "https://vendor.example/offer")) {
                                    se.w();
                                    return null;
                                }
                                String id = ContractDecoder.readString(plan, "id");
                                String title = ContractDecoder.readString(plan, "title");
                                String description = ContractDecoder.readString(plan, "description");
                                // duration_days is narrowed with ContractDecoder.toInt and
                                // range-checked below.
                                int durationDays = ContractDecoder.toInt(ContractDecoder.readLong(plan, "duration_days"));
                                Amount price = ContractDecoder.readAmount(plan, "price");
                                long priceMinor = price.minorUnits;
                                Set methods = ContractDecoder.readEnumSet(plan, "available_payment_methods");
                                String termsUrl = termsUri.toString();
                                termsUrl.getClass();
                                String badge = ContractDecoder.readOptionalString(plan, "badge");
                                Amount discount;
                                // The discount is read only when its key is present; a missing key
                                // leaves it null, which passes the discount check.
                                if (plan.containsKey("reward_discount")) {
                                    discount = ContractDecoder.readAmount(plan, "reward_discount");
                                } else {
                                    discount = null;
                                }
                                Info info = new Info(id, title, description, durationDays, price, methods, termsUrl, badge, discount);
                                // A discount must be valid, in the price's currency and not above the price
                                boolean discountValid = discount == null || (discount.isValid() && ComposeInternals.safeEquals(discount.currency, price.currency) && discount.minorUnits <= priceMinor);
                                // Ranges checked here: id matches Info.idPattern, ve2.L0(title) is
                                // false and the title has at most 80 chars, the description at
                                // most 500, the duration 1 to 3650 days, and the price is valid
                                // and positive.
                                if (Info.idPattern.matches(id) && !ve2.L0(title) && title.length() <= 80 && description.length() <= 500
                                        && 1 <= durationDays && durationDays < 3651 && price.isValid() && priceMinor > 0L) {
                                    // Every payment method must be the single accepted
                                    // PaymentMethod constant; one other method rejects the plan,
                                    // and with it the response.
                                    for (Object method : methods) {
                                        if (method != PaymentMethod.YOOKASSA) {
                                            se.w();
                                            return null;
                                        }
                                    }
                                    if (info.termsUrl.length() <= 2048) {
                                        String planBadge = info.badge;
                                        if (planBadge != null) {
                                            int length = planBadge.length();
                                            // A badge, when present, must have 1 to 80 characters;
                                            // an empty badge string is rejected, not read as no
                                            // badge.
                                            if (1 > length || length >= 81) {
                                                se.w();
                                                return null;
                                            }
                                        }
                                        // Reaching continue is the only way a plan is kept; every
                                        // other path ends at the shared rejection below.
                                        if (discountValid && info.price.minorUnits > 0L) {
                                            plans.add(info);
                                            continue;
                                        }
                                    }
                                }
                                se.w();
                                return null;
                            }
                            return plans;
                        }
                    }
                    se.w();
                    return null;
                }
                case 17: {
                    byte[] data = (byte[]) obj;
                    data.getClass();
                    ((ContractDecoder) this.receiver).getClass();
                    // Label 17 decodes invite and reward data. The invite and terms URLs are
                    // pinned to fixed hosts and paths, and counts, amounts and the milestone are
                    // range-checked before a PaymentData is returned.
                    js0 response = ContractDecoder.parse(data, g92.a0(new String[]{"schema_version", "invite_url", "invited_count", "qualified_count", "reward_balance", "total_earned", "payout_request", "milestone", "terms_url", "request_id"}));
                    ContractDecoder.checkEnvelope(response);
                    URI inviteUri = ContractDecoder.parseUrl(ContractDecoder.readString(response, "invite_url"), SingletonSets.of("t.me"));
                    // The invite link must use the fixed bot path, and its raw query, read as
                    // empty when absent, must match inviteQueryPattern.
                    if (ComposeInternals.safeEquals(inviteUri.getRawPath(), "/example_bot")) {
                        Pattern2 queryPattern = ContractDecoder.inviteQueryPattern;
                        String rawQuery = inviteUri.getRawQuery();
                        if (queryPattern.matches(rawQuery == null ? "" : rawQuery)) {
                            URI termsUri = ContractDecoder.parseUrl(ContractDecoder.readString(response, "terms_url"), SingletonSets.of("vendor.example"));
                            if (ComposeInternals.safeEquals(termsUri.toString(), "https://vendor.example/offer")) {
                                Object milestoneValue = response.get("milestone");
                                js0 milestone = milestoneValue instanceof js0 ? (js0) milestoneValue : null;
                                // milestone must be an object with exactly required_paid_invites
                                // and reward_days.
                                if (milestone != null && ComposeInternals.safeEquals(milestone.f.keySet(), g92.a0(new String[]{"required_paid_invites", "reward_days"}))) {
                                    String inviteUrl = inviteUri.toString();
                                    inviteUrl.getClass();
                                    int invited = ContractDecoder.toInt(ContractDecoder.readLong(response, "invited_count"));
                                    int qualified = ContractDecoder.toInt(ContractDecoder.readLong(response, "qualified_count"));
                                    String termsUrl = termsUri.toString();
                                    termsUrl.getClass();
                                    // Both reward amounts are read with readAmount and must pass
                                    // isValid in the range check below.
                                    Amount rewardBalance = ContractDecoder.readAmount(response, "reward_balance");
                                    Amount totalEarned = ContractDecoder.readAmount(response, "total_earned");
                                    int requiredPaidInvites = ContractDecoder.toInt(ContractDecoder.readLong(milestone, "required_paid_invites"));
                                    int rewardDays = ContractDecoder.toInt(ContractDecoder.readLong(milestone, "reward_days"));
                                    Milestone milestoneInfo = new Milestone(requiredPaidInvites, rewardDays);
                                    ur0 payoutValue = (ur0) response.get("payout_request");
                                    // payout_request must be present. A missing key drops to the
                                    // shared rejection, while a gs0 value means there is no payout
                                    // request.
                                    if (payoutValue != null) {
                                        PayoutRequest payout;
                                        if (payoutValue != gs0.INSTANCE) {
                                            js0 payoutObject = payoutValue instanceof js0 ? (js0) payoutValue : null;
                                            if (payoutObject == null) {
                                                se.w();
                                                return null;
                                            }
                                            if (!ComposeInternals.safeEquals(payoutObject.f.keySet(), g92.a0(new String[]{"payout_id", "amount", "status", "created_at_ms", "updated_at_ms"}))) {
                                                se.w();
                                                return null;
                                            }
                                            // Status is looked up by wireName with the same rule
                                            // that two matches count as none.
                                            ErrorKind status = null;
                                            boolean found = false;
                                            Iterator statuses = ErrorKind.ENTRIES.iterator();
                                            while (statuses.hasNext()) {
                                                ErrorKind candidate = (ErrorKind) statuses.next();
                                                if (!candidate.wireName.equals(ContractDecoder.readString(payoutObject, "status"))) {
                                                    continue;
                                                }
                                                if (found) {
                                                    status = null;
                                                    break;
                                                }
                                                status = candidate;
                                                found = true;
                                            }
                                            if (status == null) {
                                                se.w();
                                                return null;
                                            }
                                            // created_at_ms is required, while updated_at_ms is
                                            // read as optional.
                                            payout = new PayoutRequest(ContractDecoder.readString(payoutObject, "payout_id"), ContractDecoder.readAmount(payoutObject, "amount"), status, ContractDecoder.readLong(payoutObject, "created_at_ms"), ContractDecoder.readOptionalLong(payoutObject, "updated_at_ms"));
                                            if (!payout.isValid()) {
                                                se.w();
                                                return null;
                                            }
                                        } else {
                                            payout = null;
                                        }
                                        PaymentData paymentData = new PaymentData(inviteUrl, invited, qualified, termsUrl, rewardBalance, totalEarned, milestoneInfo, payout);
                                        int length = inviteUrl.length();
                                        // Both URLs must have 1 to 2048 characters, and qualified
                                        // may not exceed invited: invited 3 with qualified 4 is
                                        // rejected, while 0 and 0 passes.
                                        if (1 <= length && length < 2049) {
                                            int length2 = termsUrl.length();
                                            if (1 <= length2 && length2 < 2049 && invited >= 0 && qualified >= 0 && qualified <= invited && rewardBalance.isValid() && totalEarned.isValid()) {
                                                int required = milestoneInfo.requiredPaidInvites;
                                                // required_paid_invites must be 1 to 1000000 and
                                                // reward_days 1 to 3650.
                                                if (1 <= required && required < 1000001) {
                                                    int days = milestoneInfo.rewardDays;
                                                    if (1 <= days && days < 3651 && (payout == null || payout.isValid())) {
                                                        return paymentData;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    se.w();
                    return null;
                }
                case 18: {
                    byte[] data = (byte[]) obj;
                    data.getClass();
                    ((ProtocolMessages) this.receiver).getClass();
                    // Label 18 decodes notification preferences into three booleans, parsing with
                    // ProtocolMessages.preferencesKeys and validating the envelope first.
                    js0 response = ProtocolMessages.parseValidated(data, ProtocolMessages.preferencesKeys);
                    ProtocolMessages.validateEnvelope(response);
                    boolean salesOffers = ProtocolMessages.readBoolean(response, "sales_offers_enabled");
                    boolean maintenance = ProtocolMessages.readBoolean(response, "maintenance_notifications_enabled");
                    boolean channelPromotions = ProtocolMessages.readBoolean(response, "channel_promotions_enabled");
                    return new MobileNotificationPreferences(salesOffers, maintenance, channelPromotions);
                }
                case 19: {
                    byte[] data = (byte[]) obj;
                    data.getClass();
                    ((ProtocolMessages) this.receiver).getClass();
                    // Label 19 returns the receipt email only after the envelope is validated and
                    // requirePositiveServerTime has run.
                    js0 response = ProtocolMessages.parseValidated(data, ProtocolMessages.receiptEmailKeys);
                    ProtocolMessages.validateEnvelope(response);
                    ProtocolMessages.requirePositiveServerTime(response);
                    return new ReceiptEmailResult(ProtocolMessages.getReceiptEmail(response));
                }
                case 20: {
                    byte[] data = (byte[]) obj;
                    data.getClass();
                    ((ProtocolMessages) this.receiver).getClass();
                    js0 response = ProtocolMessages.parseValidated(data, ProtocolMessages.unlimitedAccessKeys);
                    ProtocolMessages.validateEnvelope(response);
                    // Label 20 succeeds only when both granted and unlimited are true; any other
                    // combination gives null.
                    if (ProtocolMessages.readBoolean(response, "granted") && ProtocolMessages.readBoolean(response, "unlimited")) {
                        ProtocolMessages.readBoolean(response, "duplicate");
                        return new UnlimitedAccessReceipt();
                    }
                    se.w();
                    return null;
                }
                // Labels 21 to 24 decode replies to requests that change data. They return Unit
                // while the reply reports processing and a CompletedValue carrying the duplicate
                // flag once done, and all but label 22 can also return null.
                case 21:
                    return parsePayoutResponse(obj);
                case 22: {
                    byte[] data = (byte[]) obj;
                    data.getClass();
                    ((ProtocolMessages) this.receiver).getClass();
                    // isProcessing is checked before requireAnyKeySet, so a processing reply
                    // returns Unit without having to meet the preferences key set.
                    js0 response = ProtocolMessages.parseJson(data);
                    if (ProtocolMessages.isProcessing(response)) {
                        return Unit.INSTANCE;
                    }
                    Set keys = ProtocolMessages.preferencesKeys;
                    // The finished reply may have exactly the preferences keys, or those plus
                    // duplicate.
                    ProtocolMessages.requireAnyKeySet(response, keys, g92.Z(keys, "duplicate"));
                    ProtocolMessages.validateEnvelope(response);
                    boolean salesOffers = ProtocolMessages.readBoolean(response, "sales_offers_enabled");
                    boolean maintenance = ProtocolMessages.readBoolean(response, "maintenance_notifications_enabled");
                    boolean channelPromotions = ProtocolMessages.readBoolean(response, "channel_promotions_enabled");
                    MobileNotificationPreferences preferences = new MobileNotificationPreferences(salesOffers, maintenance, channelPromotions);
                    return new CompletedValue(preferences, ProtocolMessages.isDuplicate(response));
                }
                case 23: {
                    byte[] data = (byte[]) obj;
                    data.getClass();
                    ((ProtocolMessages) this.receiver).getClass();
                    js0 response = ProtocolMessages.parseJson(data);
                    Map fields = response.f;
                    // Label 23 tells its two reply shapes apart by exact key set: mutationKeys
                    // must describe a processing reply, and updatedResponseKeys gives the updated
                    // email result.
                    if (ComposeInternals.safeEquals(fields.keySet(), ProtocolMessages.mutationKeys)) {
                        ProtocolMessages.validateEnvelope(response);
                        ProtocolMessages.requirePositiveServerTime(response);
                        if (ComposeInternals.safeEquals(ProtocolMessages.readString(response, "mutation_status"), "processing")
                                && ProtocolMessages.readLong(response, "retry_after_ms") == 1000L) {
                            return Unit.INSTANCE;
                        }
                        se.w();
                    } else {
                        if (ComposeInternals.safeEquals(fields.keySet(), ProtocolMessages.updatedResponseKeys)) {
                            ProtocolMessages.validateEnvelope(response);
                            ProtocolMessages.requirePositiveServerTime(response);
                            String email = ProtocolMessages.getReceiptEmail(response);
                            boolean updated = ProtocolMessages.readBoolean(response, "updated");
                            MutationStatus mutationStatus = new MutationStatus(email, updated);
                            return new CompletedValue(mutationStatus, ProtocolMessages.readBoolean(response, "duplicate"));
                        }
                        se.w();
                    }
                    return null;
                }
                case 24:
                    return parseFeedbackResponse(obj);
                case 25:
                    // Label 25 resolves a host name through the receiver Network, so the lookup
                    // runs on that network rather than the default one.
                    return ((Network) this.receiver).getAllByName((String) obj);
                case 26:
                    return applyRouteUpdate(obj);
                case 27:
                    return checkStartupProof(obj);
                case 28:
                    return launchProbe(obj);
                // Every label outside 0 to 28 lands here, so a wrong label surfaces as a
                // ClassCastException on the receiver or the argument.
                default: {
                    ActivityLog activityLog = (ActivityLog) obj;
                    ((ConnectionRepository) this.receiver).snapshots.update(activityLog);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // sneakyRethrow never returns; this throw only satisfies the compiler, and the
            // original throwable, checked or not, is what propagates.
            throw sneakyRethrow(th);
        }
    }

    /**
     * Decodes a payout request reply. It returns Unit while processing, a CompletedValue of
     * PayoutEvent when accepted is true, the amount is a positive RUB value and the status is
     * REQUESTED or IN_PROGRESS, and null otherwise.
     */
    private final Object parsePayoutResponse(Object obj) throws CodecException {
        byte[] data = (byte[]) obj;
        data.getClass();
        ((ProtocolMessages) this.receiver).getClass();
        js0 response = ProtocolMessages.parseJson(data);
        if (ProtocolMessages.isProcessing(response)) {
            return Unit.INSTANCE;
        }
        Set keys = ProtocolMessages.payoutKeys;
        LinkedHashSet duplicateKeys = g92.Z(keys, "duplicate");
        // The reply must have exactly payoutKeys, or those plus duplicate.
        ProtocolMessages.requireAnyKeySet(response, keys, duplicateKeys);
        ProtocolMessages.validateEnvelope(response);
        // accepted false sends the reply straight to the rejection at the end.
        if (ProtocolMessages.readBoolean(response, "accepted")) {
            String payoutId = ProtocolMessages.readString(response, "payout_id");
            Object amountValue = response.get("amount");
            js0 amountObject = amountValue instanceof js0 ? (js0) amountValue : null;
            // amount must be an object with just amount_minor and currency.
            if (amountObject != null && ComposeInternals.safeEquals(amountObject.f.keySet(), g92.a0(new String[]{"amount_minor", "currency"}))) {
                long minorUnits = ProtocolMessages.readLong(amountObject, "amount_minor");
                String currency = ProtocolMessages.readString(amountObject, "currency");
                Amount amount = new Amount(minorUnits, currency);
                // Only positive RUB amounts pass: 50000 RUB is accepted, while 0 RUB or any amount
                // in another currency is rejected.
                if (amount.isValid() && currency.equals("RUB") && minorUnits > 0L) {
                    // The status must match exactly one entry
                    ErrorKind status = null;
                    boolean found = false;
                    Iterator it = ErrorKind.ENTRIES.iterator();
                    while (it.hasNext()) {
                        ErrorKind candidate = (ErrorKind) it.next();
                        if (!candidate.wireName.equals(ProtocolMessages.readString(response, "status"))) {
                            continue;
                        }
                        if (found) {
                            status = null;
                            break;
                        }
                        status = candidate;
                        found = true;
                    }
                    if (status != null) {
                        // A known status other than REQUESTED and IN_PROGRESS is nulled, which
                        // sends the reply to the rejection path.
                        if (status != ErrorKind.REQUESTED && status != ErrorKind.IN_PROGRESS) {
                            status = null;
                        }
                        if (status != null) {
                            long createdAt = ProtocolMessages.readLong(response, "created_at_ms");
                            // updatedAt is always null in the request built here.
                            PayoutRequest payoutRequest = new PayoutRequest(payoutId, amount, status, createdAt, null);
                            if (payoutRequest.isValid()) {
                                PayoutEvent payoutEvent = new PayoutEvent(payoutRequest);
                                return new CompletedValue(payoutEvent, ProtocolMessages.isDuplicate(response));
                            }
                            se.w();
                            return null;
                        }
                    }
                }
            }
        }
        se.w();
        return null;
    }

    /**
     * Decodes a feedback reply. It returns Unit while processing, a CompletedValue of
     * MobileFeedbackReceipt when accepted is true and feedback_id matches feedbackIdPattern, and
     * null otherwise.
     */
    private final Object parseFeedbackResponse(Object obj) throws CodecException {
        byte[] data = (byte[]) obj;
        data.getClass();
        ((ProtocolMessages) this.receiver).getClass();
        js0 response = ProtocolMessages.parseJson(data);
        if (ProtocolMessages.isProcessing(response)) {
            return Unit.INSTANCE;
        }
        Set keys = ProtocolMessages.feedbackKeys;
        ProtocolMessages.requireAnyKeySet(response, keys, g92.Z(keys, "duplicate"));
        ProtocolMessages.validateEnvelope(response);
        if (ProtocolMessages.readBoolean(response, "accepted")) {
            String feedbackId = ProtocolMessages.readString(response, "feedback_id");
            if (ProtocolMessages.feedbackIdPattern.matches(feedbackId)) {
                return new CompletedValue(new MobileFeedbackReceipt(feedbackId), ProtocolMessages.isDuplicate(response));
            }
        }
        se.w();
        return null;
    }

    /**
     * Weighs a route transition against the VPN service. During a start it may restart at the
     * fallback level; otherwise it compares the transition with the live session and does nothing,
     * defers, switches in place or restarts.
     */
    private final Object applyRouteUpdate(Object obj) {
        RouteTransition transition = (RouteTransition) obj;
        transition.getClass();
        GalbeMexVpnService service = (GalbeMexVpnService) this.receiver;
        AccessLevel fallbackMode = service.fallbackMode;
        // A newer transition for the fallback level restarts at once while a start is running. A
        // sequence not above lastTransitionSequence falls through to the session checks below.
        if (service.startInProgress.get() && transition.accessLevel == fallbackMode && transition.sequence > service.lastTransitionSequence) {
            service.markPending(transition.accessLevel);
            // The third argument is true exactly when the transition's cache state is SAVED.
            GalbeMexVpnService.restartVpn(service, service.startId, transition.cacheState == CacheEntryState.SAVED, 4);
        } else {
            TunnelHandle tunnel;
            // session is read under sessionLock, and the rest of the method works on this local
            // copy.
            synchronized (service.sessionLock) {
                tunnel = service.session;
            }
            // With no session, or a session at a different access level, the transition is
            // dropped.
            if (tunnel != null) {
                AccessLevel accessLevel = transition.accessLevel;
                if (accessLevel == tunnel.accessLevel) {
                    CacheEntryState cacheState = transition.cacheState;
                    // For a SAVED entry, a successful tryCachedLease with the session's expiry and
                    // generation ends the handling; otherwise the version comparison below
                    // decides.
                    if (cacheState != CacheEntryState.SAVED || !service.tryCachedLease(tunnel.expiresAt, tunnel.generation, accessLevel)) {
                        long generation = tunnel.generation;
                        long revision = tunnel.revision;
                        Long newGeneration = transition.generation;
                        Long newRevision = transition.revision;
                        boolean routeChecked = service.routeChecked.get();
                        RouteVersion verified = (RouteVersion) service.verifiedRef.get();
                        RouteVersion deferred = null;
                        if (newGeneration != null) {
                            long generationValue = newGeneration;
                            if (newRevision != null) {
                                long revisionValue = newRevision;
                                // Same profile with a newer route: defer if already checked or verified
                                if (generationValue == generation && revisionValue > revision) {
                                    // Example: session generation 5 revision 2, transition
                                    // generation 5 revision 3. It is deferred if routeChecked is
                                    // set or verifiedRef already holds 5/3; otherwise it goes on
                                    // to the restart paths.
                                    boolean alreadyVerified = verified != null && verified.generation == generationValue && verified.revision == revisionValue;
                                    if (routeChecked || alreadyVerified) {
                                        deferred = new RouteVersion(generationValue, revisionValue);
                                    }
                                }
                            }
                        }
                        if (deferred != null) {
                            // The deferred version overwrites verifiedRef, which the next
                            // transition's check above compares against.
                            service.verifiedRef.set(deferred);
                            Log.i("GalbeMexRouteLearning", "PROFILE_ROUTE_UPDATE_DEFERRED");
                        } else if (transition.cacheState == CacheEntryState.SAVED) {
                            Long savedGeneration = transition.generation;
                            if (savedGeneration != null && savedGeneration.longValue() == tunnel.generation) {
                                Long savedRevision = transition.revision;
                                if (savedRevision != null && savedRevision.longValue() == tunnel.revision) {
                                    try {
                                        service.workExecutor.execute(new SwitchRunnable(21, service, transition));
                                    } catch (RejectedExecutionException e) {
                                        service.markPending(transition.accessLevel);
                                        GalbeMexVpnService.restartVpn(service, service.startId, true, 4);
                                    }
                                } else {
                                    service.markPending(transition.accessLevel);
                                    GalbeMexVpnService.restartVpn(service, service.startId, transition.cacheState == CacheEntryState.SAVED, 4);
                                }
                            } else {
                                service.markPending(transition.accessLevel);
                                GalbeMexVpnService.restartVpn(service, service.startId, transition.cacheState == CacheEntryState.SAVED, 4);
                            }
                        } else {
                            // Transitions that are neither deferred nor SAVED restart with the
                            // cached flag false.
                            service.markPending(transition.accessLevel);
                            GalbeMexVpnService.restartVpn(service, service.startId, transition.cacheState == CacheEntryState.SAVED, 4);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Acts only when the generation argument still equals sessionGeneration, so a call carrying an
     * older generation has no effect.
     */
    private final Object checkStartupProof(Object obj) {
        long generation = ((Number) obj).longValue();
        GalbeMexVpnService service = (GalbeMexVpnService) this.receiver;
        // The service must also not be running yet while a VPN is still requested.
        if (generation == service.sessionGeneration.get() && !service.serviceRunning.get() && service.vpnRequested.get()) {
            ConnectionSnapshot snapshot = service.getComponents().connectionCoordinator.current();
            // Only a coordinator still STARTING with the startup proof pending is failed with
            // CONTROL_PROBE_REJECTED, after a warning log.
            if (snapshot.state == ConnectionState.STARTING && snapshot.startupProofPending) {
                Log.w("GalbeMexAuthority", "STARTUP_PROOF_TIMEOUT");
                service.handleFailure(TunnelFailure.CONTROL_PROBE_REJECTED);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Launches a ProbeTask on the node's scope for the given token when c33.y returns a relay
     * endpoint; a null endpoint launches nothing.
     */
    private final Object launchProbe(Object obj) {
        long token = ((ProbeToken) obj).value;
        ProbeNode node = (ProbeNode) this.receiver;
        node.getClass();
        RelayEndpoint relayEndpoint = (RelayEndpoint) c33.y(node, SharedConstants.DEFAULT_FIRST);
        if (relayEndpoint != null) {
            // The callback and the task are built with the same node and token.
            ProbeCallback callback = new ProbeCallback(node, token);
            ComposeRenderer.launch(node.nodeScope(), null, new ProbeTask(node, token, relayEndpoint, callback, null), 3);
        }
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is erased and not checked, so the original throwable object is thrown,
        // checked exceptions included, and the RuntimeException return type lets callers write
        // throw sneakyRethrow(th).
        throw (T) thrown;
    }
}
