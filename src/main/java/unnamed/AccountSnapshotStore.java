/*
 * Persists two independent JSON snapshots in one private preferences file: the account overview
 * under "overview" and the device list under "devices", each stamped with a schema version and its
 * save time. The save methods check their input first and write nothing if it fails; otherwise
 * they commit synchronously, writing overview schema 3 and device schema 1, while loadOverview
 * still accepts versions 1 to 3. The load methods parse inside a catch-all, so any error yields a
 * null overview or an empty list. A rejected overview clears both keys, whereas a rejected device
 * list removes only its own key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Caches the account overview and the device list as plain JSON in SharedPreferences.
// Decoding is strict: unsupported schemas, unknown enum values, future or expired timestamps,
// invalid provider labels, oversized lists and duplicate entries all reject the entire snapshot.
public final class AccountSnapshotStore {
    private static final String KEY_OVERVIEW = "overview";
    private static final String KEY_DEVICES = "devices";

    /**
     * The static load and save methods read and write this field directly, so every store built
     * from any context shares the same underlying file.
     */
    public final SharedPreferences preferences;

    public AccountSnapshotStore(Context context) {
        // Taking the application context means the store keeps no reference to a shorter-lived
        // context such as an activity.
        preferences = context.getApplicationContext().getSharedPreferences("safe_access_account_snapshot",
                Context.MODE_PRIVATE);
    }

    /**
     * Returns null both when the key is absent and when it maps to JSON null; otherwise getLong
     * throws JSONException if the value cannot be read as a number, which rejects the whole
     * snapshot in the loaders.
     */
    public static Long optNullableLong(JSONObject json, String name) throws JSONException {
        if (json.has(name) && !json.isNull(name)) {
            return json.getLong(name);
        }
        return null;
    }

    /**
     * Maps a Java null to JSONObject.NULL so the key is written with an explicit null; a plain put
     * with null would remove the key instead. The same object is returned for chaining.
     */
    public static JSONObject putNullable(JSONObject json, String name, Object value) throws JSONException {
        return json.put(name, value == null ? JSONObject.NULL : value);
    }

    /**
     * Returns null without touching storage when nothing is saved. Any other path that yields no
     * overview, whether a parse error, a failed check or isValid returning false, also clears the
     * stored device list through clear().
     */
    public static MobileAccountOverview loadOverview(AccountSnapshotStore store) {
        // The known providers serve both as the upper bound on the linked_providers length and as
        // the lookup table for their labels.
        EntryList providers = DeviceProvider.ALL_PROVIDERS;
        long nowMillis = System.currentTimeMillis();
        String raw = store.preferences.getString(KEY_OVERVIEW, null);
        if (raw == null) {
            return null;
        }
        Object result;
        try {
            JSONObject json = new JSONObject(raw);
            int schemaVersion = json.getInt("schema_version");
            // Accepts schema versions 1, 2 and 3; for example, 0 or 4 is rejected.
            if (1 > schemaVersion || schemaVersion >= 4) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            long savedAt = json.getLong("saved_at");
            // Allow up to five minutes of clock skew into the future
            if (savedAt > 300000L + nowMillis) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Snapshots expire after one day
            if (nowMillis - savedAt > 86400000L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Linear search for the state whose wireValue equals access_state. An unknown value
            // exhausts the iterator and throws; a missing field makes getString throw on the first
            // comparison.
            Iterator states = AccessState.ALL.iterator();
            AccessState state;
            do {
                if (!states.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                state = (AccessState) states.next();
            } while (!state.wireValue.equals(json.getString("access_state")));
            // An absent key and an explicit null both give a null plan id or plan name.
            String planId = json.has("plan_id") && !json.isNull("plan_id") ? json.getString("plan_id") : null;
            String planName = json.has("plan_name") && !json.isNull("plan_name") ? json.getString("plan_name") : null;
            Long startsAtEpochMillis = optNullableLong(json, "starts_at");
            Long expiresAtEpochMillis = optNullableLong(json, "expires_at");
            boolean isAutoRenewEnabled = json.getBoolean("auto_renew");
            int devicesUsed = json.getInt("devices_used");
            int devicesLimit = json.getInt("devices_limit");
            MobileAccessSummary access = new MobileAccessSummary(state, planId, planName, startsAtEpochMillis,
                    expiresAtEpochMillis, isAutoRenewEnabled, devicesUsed, devicesLimit);
            Set<DeviceProvider> linkedProviders = new LinkedHashSet<>();
            // Version 1 snapshots have no provider array and load with an empty set.
            if (schemaVersion >= 2) {
                JSONArray array = json.getJSONArray("linked_providers");
                // More labels than known providers would have to contain a duplicate, so the array
                // is rejected before any lookup.
                if (array.length() > providers.count()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                int length = array.length();
                for (int index = 0; index < length; index++) {
                    String label = array.getString(index);
                    // Each label must match exactly one provider: no match throws
                    // NoSuchElementException, and a second match throws IllegalArgumentException.
                    Iterator candidates = providers.iterator();
                    DeviceProvider match = null;
                    boolean found = false;
                    while (candidates.hasNext()) {
                        DeviceProvider candidate = (DeviceProvider) candidates.next();
                        if (candidate.wireValue.equals(label)) {
                            if (found) {
                                throw new IllegalArgumentException(
                                        "Collection contains more than one matching element.");
                            }
                            found = true;
                            match = candidate;
                        }
                    }
                    if (!found) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    // add returns false for a label already seen, so duplicates reject the
                    // snapshot; LinkedHashSet keeps the order the labels were stored in.
                    if (!linkedProviders.add(match)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
            }
            // The overview is rebuilt with EmptyEntries.INSTANCE and a null fourth argument. The
            // channel flag is read only for schema 3; an absent or null value gives null, since
            // isNull is true in both cases.
            result = new MobileAccountOverview(json.getString("display_name"), access, EmptyEntries.INSTANCE, null,
                    linkedProviders,
                    schemaVersion >= 3 && !json.isNull("telegram_channel_subscribed")
                    ? Boolean.valueOf(json.getBoolean("telegram_channel_subscribed")) : null);
        } catch (Throwable e) {
            // Catching Throwable turns every parse or validation failure into a ResultFailure,
            // which becomes a null overview below.
            result = new ResultFailure(e);
        }
        MobileAccountOverview overview = (MobileAccountOverview) (result instanceof ResultFailure ? null : result);
        if (overview == null || !overview.isValid()) {
            overview = null;
        }
        if (overview == null) {
            store.clear();
        }
        return overview;
    }

    /**
     * Returns EmptyItems.INSTANCE when nothing is stored or when decoding fails, so callers never
     * receive null.
     */
    public static List loadDevices(AccountSnapshotStore store) {
        long nowMillis = System.currentTimeMillis();
        SharedPreferences preferences = store.preferences;
        String raw = preferences.getString(KEY_DEVICES, null);
        List devices = EmptyItems.INSTANCE;
        if (raw == null) {
            return devices;
        }
        Object result;
        try {
            JSONObject json = new JSONObject(raw);
            // Only device schema version 1 exists, matching what saveDevices writes.
            if (json.getInt("schema_version") != 1) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            long savedAt = json.getLong("saved_at");
            // The same five-minute skew and one-day expiry rules apply as for the overview.
            if (savedAt > 300000L + nowMillis) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (nowMillis - savedAt > 86400000L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            JSONArray array = json.getJSONArray("devices");
            // The 32-device ceiling matches the limit saveDevices enforces, so any list that was
            // saved can be loaded back.
            if (array.length() > 32) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int length = array.length();
            ListBuffer loaded = new ListBuffer(length);
            int count = array.length();
            for (int index = 0; index < count; index++) {
                JSONObject device = array.getJSONObject(index);
                // Every field except last_seen_at is required; a missing or mistyped one throws
                // and rejects the whole list.
                loaded.add(new DeviceInfo(device.getString("device_id"), device.getString("name"),
                        device.getString("platform"), optNullableLong(device, "last_seen_at"),
                        device.getBoolean("current"), device.getBoolean("active"),
                        device.getInt("app_version_code")));
            }
            ListBuffer built = CommonUtils.finishList(loaded);
            result = built;
            if (!built.isEmpty()) {
                ListIterator iterator = built.listIterator(0);
                while (iterator.hasNext()) {
                    // One device failing isValid discards the whole list rather than just that
                    // entry.
                    if (!((DeviceInfo) iterator.next()).isValid()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
            }
            ArrayList ids = new ArrayList<>(IterableUtils.sizeOrDefault(built, 10));
            ListIterator idIterator = built.listIterator(0);
            while (idIterator.hasNext()) {
                ids.add(((DeviceInfo) idIterator.next()).deviceId);
            }
            // Duplicate ids shrink the set; for ids [a, b, a] the set size is 2, which is not 3,
            // so the list is rejected.
            if (IterableOps.toSet(ids).size() != built.count()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }
        List list = (List) (result instanceof ResultFailure ? null : result);
        if (list == null) {
            // Only the device key is removed, asynchronously through apply, so a valid stored
            // overview survives a bad device list.
            preferences.edit().remove(KEY_DEVICES).apply();
        } else {
            devices = list;
        }
        return devices;
    }

    /**
     * Writes nothing if the overview fails isValid or the clock reads zero or less, leaving any
     * earlier snapshot in place. Errors are rethrown unchecked through sneakyThrow.
     */
    public static void saveOverview(AccountSnapshotStore store, MobileAccountOverview overview) {
        try {
            long nowMillis = System.currentTimeMillis();
            if (overview.isValid() && nowMillis > 0L) {
                MobileAccessSummary access = overview.access;
                JSONObject json = new JSONObject().put("schema_version", 3).put("saved_at", nowMillis)
                        .put("display_name", overview.displayName).put("access_state", access.state.wireValue);
                // Nullable plan fields are written as explicit JSON nulls, which optNullableLong
                // and the plan_id and plan_name checks read back as null.
                JSONObject withAccess = putNullable(putNullable(putNullable(putNullable(json, "plan_id",
                        access.planId), "plan_name", access.planName), "starts_at", access.startsAtEpochMillis),
                        "expires_at", access.expiresAtEpochMillis)
                        .put("auto_renew", access.autoRenew)
                        .put("devices_used", access.devicesUsed)
                        .put("devices_limit", access.devicesLimit);
                JSONArray array = new JSONArray();
                // Sorting the set before writing gives the same array order for the same
                // providers; loadOverview does not depend on that order.
                Iterator iterator = IterableOps.sortedWith(overview.linkedProviders, new IndexedComparator(14))
                        .iterator();
                while (iterator.hasNext()) {
                    array.put(((DeviceProvider) iterator.next()).wireValue);
                }
                JSONObject withProviders = withAccess.put("linked_providers", array);
                JSONObject complete = putNullable(withProviders, "telegram_channel_subscribed",
                        overview.telegramChannelSubscribed);
                // commit writes synchronously, so a load straight after a save sees the new
                // snapshot.
                store.preferences.edit().putString(KEY_OVERVIEW, complete.toString()).commit();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Skips the write if there are more than 32 devices, any device is invalid or any id repeats,
     * applying the same rules loadDevices enforces so a saved list never fails to load for those
     * reasons.
     */
    public static void saveDevices(AccountSnapshotStore store, List devices) {
        try {
            long nowMillis = System.currentTimeMillis();
            if (nowMillis > 0L && devices.size() <= 32) {
                if (!devices.isEmpty()) {
                    for (Object device : devices) {
                        if (!((DeviceInfo) device).isValid()) {
                            // Returning here leaves the previously stored list unchanged.
                            return;
                        }
                    }
                }
                ArrayList ids = new ArrayList<>(IterableUtils.sizeOrDefault(devices, 10));
                Iterator iterator = devices.iterator();
                while (iterator.hasNext()) {
                    ids.add(((DeviceInfo) iterator.next()).deviceId);
                }
                if (IterableOps.toSet(ids).size() == devices.size()) {
                    JSONObject json = new JSONObject().put("schema_version", 1).put("saved_at", nowMillis);
                    JSONArray array = new JSONArray();
                    for (DeviceInfo device : (List<DeviceInfo>) devices) {
                        JSONObject entry = new JSONObject().put("device_id", device.deviceId)
                                .put("name", device.name)
                                .put("platform", device.platform);
                        // A null last-seen time becomes an explicit JSON null, which
                        // optNullableLong reads back as null.
                        array.put(putNullable(entry, "last_seen_at", device.lastSeenAtEpochMillis)
                                .put("current", device.isCurrent)
                                .put("active", device.isActive)
                                .put("app_version_code", device.appVersionCode));
                    }
                    JSONObject complete = json.put("devices", array);
                    store.preferences.edit().putString(KEY_DEVICES, complete.toString()).commit();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void clear() {
        // Both keys are removed in one edit and committed synchronously.
        preferences.edit().remove(KEY_OVERVIEW).remove(KEY_DEVICES).commit();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
