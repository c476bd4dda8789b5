/*
 * Frame callback that runs one of three jobs, chosen by kind, on the next Choreographer frame.
 * Kind 0 does main-activity startup work: the notification permission, launcher shortcuts, the
 * protection-status notification, a background task, a delayed reminder gated by launch statistics
 * in shared preferences, and a one-time quick settings tile request. Kind 1, set by the
 * initializer constructor, posts a RetryRunnable on the main looper after a randomized delay. Any
 * other kind runs the target as a Runnable. The target's type must match its kind, or the cast
 * fails.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;

import ru.galbemex.app.MainActivity;
import ru.galbemex.app.vpn.GalbeMexQuickSettingsTileService;

public final class LaunchFrameCallback implements Choreographer.FrameCallback {
    /**
     * Holds a MainActivity, a Context or a Runnable depending on kind. doFrame casts it without
     * checking.
     */
    public final Object target;
    public final int kind;

    /**
     * The initializer argument is not stored. Only the context is kept, for kind 1.
     */
    public LaunchFrameCallback(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.kind = 1;
        this.target = context;
    }

    @Override
    public final void doFrame(long j) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0 -> {
                MainActivity activity = (MainActivity) obj;
                List states = MainActivity.STATES;
                // A frame can arrive after the activity has started finishing, so in that case all
                // startup work is skipped.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                // checkSelfPermission returns 0 when the permission is granted. Otherwise, on API
                // 33 and later, the launcher requests the notification permission.
                if (Build.VERSION.SDK_INT >= 33 && activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
                    activity.activityLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }
                LauncherShortcuts launcherShortcuts = (LauncherShortcuts) activity.shortcuts.getValue();
                ShortcutManager systemService = launcherShortcuts.activity.getSystemService(ShortcutManager.class);
                if (systemService != null) {
                    String orCreateShortcutToken = launcherShortcuts.getOrCreateShortcutToken();
                    Set<String> named = SetHelpers.toSet(new String[]{"vpn_toggle", "vpn_connect", "vpn_disconnect"});
                    Object shortcutIds;
                    try {
                        Iterable dynamicShortcuts = systemService.getDynamicShortcuts();
                        ArrayList ids = new ArrayList<>(IterableSizes.sizeOrDefault(dynamicShortcuts, 10));
                        for (ShortcutInfo info : (Iterable<ShortcutInfo>) dynamicShortcuts) {
                            ids.add(info.getId());
                        }
                        shortcutIds = IterableConversions.toSet(ids);
                    } catch (Throwable e) {
                        shortcutIds = new Failure(e);
                    }
                    // A failed lookup becomes null, which never equals the expected set, so the
                    // shortcuts are published again. Example: existing ids {vpn_toggle} differ
                    // from the three expected ids, so all three are set again.
                    Object obj2 = shortcutIds instanceof Failure ? null : shortcutIds;
                    if (!ComposeInternals.safeEquals(obj2, named)) {
                        // Each shortcut gets its id, an index, a resource id, an action string and
                        // the shared token.
                        List shortcuts = Closer.listOf(new ShortcutInfo[]{launcherShortcuts.createShortcut("vpn_toggle", 0, 2131624125, "ru.galbemex.app.action.EXTERNAL_TOGGLE", orCreateShortcutToken), launcherShortcuts.createShortcut("vpn_connect", 1, 2131624123, "ru.galbemex.app.action.EXTERNAL_CONNECT", orCreateShortcutToken), launcherShortcuts.createShortcut("vpn_disconnect", 2, 2131624124, "ru.galbemex.app.action.EXTERNAL_DISCONNECT", orCreateShortcutToken)});
                        try {
                            // A failure while publishing is swallowed so the rest of startup still
                            // runs.
                            systemService.setDynamicShortcuts(shortcuts);
                        } catch (Throwable unused) {
                        }
                    }
                }
                GalbeMexNotifier notifications = activity.getNotifications();
                Set<? extends ConnectionState> values = SetHelpers.toSet(new ConnectionState[]{ConnectionState.STARTING, ConnectionState.CONNECTED, ConnectionState.STOPPING});
                // The notification shows protection for STARTING, CONNECTED and STOPPING. Any
                // other state passes false.
                notifications.showProtectionStatus(values.contains(activity.getConnectionState().state));
                try {
                    // A rejected or failing submission is ignored.
                    activity.startupExecutor.execute(new ActivityTask(activity, 1));
                } catch (Throwable unused2) {
                }
                ReminderStore reminderStore = (ReminderStore) activity.delayedCallbacksHolder.getValue();
                ReminderTask reminderTask = new ReminderTask(activity, 3);
                SharedPreferences sharedPreferences = reminderStore.prefs;
                // A pending reminder means one is already scheduled. This guard stops repeated
                // frames from posting a second one.
                if (reminderStore.pending == null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis > 0L) {
                        long storedFirstUseAt = sharedPreferences.getLong("first_use_at", 0L);
                        Long storedValue = storedFirstUseAt;
                        // A stored time of zero or below counts as unset.
                        if (storedFirstUseAt <= 0L) {
                            storedValue = null;
                        }
                        // First use falls back to the install time if plausible, else to now.
                        long firstUseAt;
                        if (storedValue != null) {
                            firstUseAt = storedValue;
                        } else {
                            Context context = reminderStore.context;
                            Object installTime;
                            try {
                                long firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
                                Long validInstallTime = null;
                                // The install time counts only when it lies between 1 and now. A
                                // time in the future, or a failed lookup, falls back to now.
                                if (1L <= firstInstallTime && firstInstallTime <= currentTimeMillis) {
                                    validInstallTime = firstInstallTime;
                                }
                                installTime = validInstallTime != null ? validInstallTime.longValue() : currentTimeMillis;
                            } catch (Throwable e) {
                                installTime = new Failure(e);
                            }
                            Long fallback = currentTimeMillis;
                            firstUseAt = ((Number) (installTime instanceof Failure ? fallback : installTime)).longValue();
                        }
                        // Each run of this job counts one launch, so the very first run stores 1.
                        int launchCount = sharedPreferences.getInt("launch_count", 0) + 1;
                        if (launchCount > Integer.MAX_VALUE) {
                            launchCount = Integer.MAX_VALUE;
                        }
                        // first_use_at is written back even when unchanged, so later runs read the
                        // same starting point.
                        sharedPreferences.edit().putLong("first_use_at", firstUseAt).putInt("launch_count", launchCount).apply();
                        long lastFlowAt = sharedPreferences.getLong("last_flow_at", 0L);
                        long lastAttemptAt = sharedPreferences.getLong("last_attempt_at", 0L);
                        int lastPromptedVersion = sharedPreferences.getInt("last_prompted_version", 0);
                        // Five conditions must all hold: at least five launches; seven days
                        // (604800000 ms) since first use; last_flow_at unset or 120 days
                        // (10368000000 ms) ago; last_attempt_at unset or seven days ago; and
                        // last_prompted_version not 133. Example: a fifth launch eight days after
                        // first use, with both times unset, qualifies.
                        if (launchCount >= 5 && currentTimeMillis - firstUseAt >= 604800000L
                                && (lastFlowAt <= 0L || currentTimeMillis - lastFlowAt >= 10368000000L)
                                && (lastAttemptAt <= 0L || currentTimeMillis - lastAttemptAt >= 604800000L)
                                && lastPromptedVersion != 133) {
                            SwitchRunnable switchRunnable = new SwitchRunnable(20, reminderStore, reminderTask);
                            // The pending runnable is recorded before posting so the guard above
                            // sees it on the next frame.
                            reminderStore.pending = switchRunnable;
                            reminderStore.handler.postDelayed(switchRunnable, 8000L);
                        }
                    }
                }
                int companion = GalbeMexQuickSettingsTileService.COMPANION;
                if (Build.VERSION.SDK_INT >= 33) {
                    SharedPreferences sharedPreferences2 = activity.getSharedPreferences("safe_access_quick_settings", 0);
                    // The flag is written before the request, so the tile add is asked for at most
                    // once per preferences store, even if the request fails.
                    if (!sharedPreferences2.getBoolean("auto_add_requested", false)) {
                        sharedPreferences2.edit().putBoolean("auto_add_requested", true).apply();
                        MapUtil.requestTileAdd(activity);
                    }
                }
            }
            case 1 -> {
                Context context2 = (Context) obj;
                // On API 28 and later an asynchronous Handler is used, whose messages are not held
                // back by synchronization barriers.
                Handler createAsync2 = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // nextInt(1000) adds 0 to 999 ms, so the retry runs 5000 to 5999 ms after this
                // frame.
                createAsync2.postDelayed(new RetryRunnable(context2, 0), 5000 + new Random().nextInt(Math.max(1000, 1)));
            }
            // Any kind other than 0 and 1 treats the target as a Runnable and runs it during the
            // frame.
            default -> ((Runnable) obj).run();
        }
    }

    public LaunchFrameCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
