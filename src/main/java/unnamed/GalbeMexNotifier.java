/*
 * Posts and cancels the app's system notifications: a persistent quick-connect or setup notice, a
 * store update notice, and reminders about access ending or about offers. The constructor
 * registers five channels, and posts made through postNotification check the target channel with
 * isChannelEnabled first. Access reminders are deduplicated by a signature string kept in private
 * SharedPreferences and written only after a post succeeds, so a repeated call with unchanged
 * account data posts nothing. A tap opens the phone or TV main activity, or the store page for the
 * update notice.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;

import ru.galbemex.app.MainActivity;
import ru.galbemex.app.R;
import ru.galbemex.app.tv.TvMainActivity;
import ru.galbemex.app.vpn.VpnControlReceiver;

public final class GalbeMexNotifier {
    /**
     * Preferences file for delivered-notice signatures; KEY_SIGNATURE keys the access reminder
     * 9102 and KEY_OFFER_SIGNATURE keys the offer notice 9103.
     */
    private static final String PREFERENCES = "safe_access_delivered_notifications";
    private static final String KEY_SIGNATURE = "access_signature";
    private static final String KEY_OFFER_SIGNATURE = "offer_signature";

    public final Context context;
    public final NotificationManager notificationManager;
    public final SharedPreferences preferences;

    public GalbeMexNotifier(Context context) {
        // The application context is kept so the notifier does not hold an activity or service
        // context past its life.
        this.context = context.getApplicationContext();
        notificationManager = this.context.getSystemService(NotificationManager.class);
        preferences = this.context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        NotificationChannel[] channels = new NotificationChannel[5];
        channels[0] = new NotificationChannel(
                "required_updates",
                "Обновления",
                NotificationManager.IMPORTANCE_HIGH
        );
        channels[0].setDescription("Новые версии Safe Access");
        channels[1] = new NotificationChannel(
                "access_and_payment",
                "Доступ и оплата",
                NotificationManager.IMPORTANCE_DEFAULT
        );
        channels[1].setDescription("Окончание доступа и предложения продления");
        channels[2] = new NotificationChannel(
                "service_and_support",
                "Сервис и поддержка",
                NotificationManager.IMPORTANCE_DEFAULT
        );
        channels[2].setDescription("Ответы поддержки и важные сообщения о работе сервиса");
        channels[3] = new NotificationChannel(
                "security",
                "Безопасность",
                NotificationManager.IMPORTANCE_HIGH
        );
        channels[3].setDescription("Критические сообщения безопасности Safe Access");
        NotificationChannel quickControl = new NotificationChannel(
                "quick_control",
                "Быстрое подключение",
                NotificationManager.IMPORTANCE_LOW
        );
        // The quick-control channel has low importance and shows no launcher badge; it carries the
        // ongoing quick-connect notice.
        channels[4] = quickControl;
        quickControl.setDescription("Кнопка включения Safe Access в шторке");
        quickControl.setShowBadge(false);
        // Android keeps a user-changed importance when an existing channel is created again, so
        // each new notifier only refreshes names and descriptions.
        notificationManager.createNotificationChannels(Closer.toList(channels));
    }

    public void showProtectionStatus(boolean isEnabled) {
        // Id 9106 is shared with showSetupReminder, so enabling protection also removes a pending
        // setup reminder, and either notice replaces the other.
        if (isEnabled) {
            notificationManager.cancel(9106);
            return;
        }
        try {
            Notification.Builder builder = new Notification.Builder(
                            context,
                            "quick_control"
                    )
                    .setSmallIcon(R.drawable.ic_stat_safe_access)
                    .setContentTitle("Safe Access")
                    .setContentText("Защита выключена")
                    .setContentIntent(createMainPendingIntent());
            // The connect button broadcasts an explicit EXTERNAL_CONNECT intent to
            // VpnControlReceiver inside this package; request code 9206 keeps its PendingIntent
            // apart from the 9201 and 9202 ones.
            Intent connectIntent = new Intent(context, VpnControlReceiver.class);
            connectIntent.setAction("ru.galbemex.app.action.EXTERNAL_CONNECT");
            connectIntent.setPackage(context.getPackageName());
            PendingIntent connectAction = PendingIntent.getBroadcast(
                    context,
                    9206,
                    connectIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
            notificationManager.notify(
                    9106,
                    builder.addAction(R.drawable.ic_stat_safe_access, "Подключить", connectAction)
                            .setOngoing(true)
                            .setOnlyAlertOnce(true)
                            .setShowWhen(false)
                            .setCategory(Notification.CATEGORY_SERVICE)
                            .build()
            );
        } catch (SecurityException ignored) {
        }
    }

    public void showSetupReminder() {
        try {
            // Unlike postNotification, this posts without checking the channel and without
            // setOngoing, so the reminder can be swiped away.
            notificationManager.notify(
                    9106,
                    new Notification.Builder(
                            context,
                            "quick_control"
                    )
                            .setSmallIcon(R.drawable.ic_stat_safe_access)
                            .setContentTitle("Safe Access")
                            .setContentText("Откройте Safe Access, чтобы завершить настройку подключения")
                            .setContentIntent(createMainPendingIntent())
                            .setOnlyAlertOnce(true)
                            .setShowWhen(false)
                            .setCategory(Notification.CATEGORY_SERVICE)
                            .build()
            );
        } catch (SecurityException ignored) {
        }
    }

    public void showUpdateNotification() {
        PendingIntent storeIntent = createStorePendingIntent();
        // Mask 32 is bit 0x20 alone: the notice is dismissible and auto-cancels, keeps the Скачать
        // label, and the store intent serves both the tap and the button.
        postNotification(
                this,
                9105,
                "required_updates",
                "Доступно обновление Safe Access",
                "Новая версия готова к скачиванию в Google Play.",
                storeIntent,
                storeIntent,
                32
        );
    }

    public static void updateAccessNotifications(
            GalbeMexNotifier notifier,
            MobileAccountOverview overview,
            MobileNotificationPreferences preferences
    ) {
        long nowMs = System.currentTimeMillis();
        NotificationManager manager = notifier.notificationManager;

        // With sales offers turned off, both access notices are cancelled and no signature is
        // touched, so turning them back on reposts only if the stored signature differs.
        if (!preferences.salesOffersEnabled) {
            manager.cancel(9102);
            manager.cancel(9103);
            return;
        }

        MobileAccessSummary access = overview.access;
        Long expiresAt = access.expiresAtEpochMillis;
        AccessState state = access.state;
        // remainingMs is null when no expiry is known, which keeps the state out of the
        // ending-soon branch.
        Long remainingMs = expiresAt == null ? null : expiresAt - nowMs;

        if (
                CollectionUtils.getSetOf(new AccessState[]{AccessState.PAID, AccessState.TRIAL}).contains(state)
                && remainingMs != null && remainingMs >= 0L && remainingMs <= 3L * 86_400_000L
        ) {
            // Days round up, so 1.5 days left shows 2; exactly 0 ms left gives 0, which Math.max
            // raises to 1.
            int days = (int) Math.ceil(remainingMs / 86_400_000.0);
            // The signature joins the state signature with the expiry's day number since the
            // epoch, so the reminder posts once per state and expiry day; the countdown text
            // changing alone never reposts it.
            notifier.notifyIfChanged(
                    9102,
                    KEY_SIGNATURE,
                    state.signature + ":" + (expiresAt / 86_400_000L),
                    "access_and_payment",
                    "Доступ скоро закончится",
                    ResourceUtils.concat(
                            Math.max(1, days),
                            "Осталось примерно ",
                            " дн. Продлите доступ без перерыва в работе."
                    )
            );
        } else if (state == AccessState.EXPIRED) {
            // EXPIRED uses the fixed signature expired under the same key, so moving from the
            // ending-soon reminder to the expired one reposts 9102.
            notifier.notifyIfChanged(
                    9102,
                    KEY_SIGNATURE,
                    "expired",
                    "access_and_payment",
                    "Доступ закончился",
                    "Откройте Safe Access, чтобы выбрать продление."
            );
        } else {
            // Cancelling leaves the stored signature, so a later return to exactly the same
            // signature posts nothing.
            manager.cancel(9102);
        }

        // EXPIRED matches here too, so an expired account gets both 9102 and the offer notice
        // 9103.
        if (CollectionUtils.getSetOf(new AccessState[]{
                AccessState.DISABLED,
                AccessState.EXPIRED,
                AccessState.TRIAL_AVAILABLE
        }).contains(state)) {
            notifier.notifyIfChanged(
                    9103,
                    KEY_OFFER_SIGNATURE,
                    state.signature,
                    "access_and_payment",
                    "Safe Access готов к подключению",
                    "Откройте приложение, чтобы выбрать подходящий вариант доступа."
            );
        } else {
            manager.cancel(9103);
        }
    }

    /**
     * Mask 224 sets bits 0x20, 0x40 and 0x80: the notice is dismissible and has no action button,
     * and a tap opens the main activity.
     */
    public void notifyIfChanged(
            int notificationId,
            String signatureKey,
            String signature,
            String channelId,
            String title,
            String text
    ) {
        // The signature is saved only when the post reports success, so a notice blocked by a
        // disabled channel is tried again on the next call.
        if (
                !CompatUtils.safeEquals(preferences.getString(signatureKey, null), signature)
                && postNotification(this, notificationId, channelId, title, text, createMainPendingIntent(), null, 224)
        ) {
            preferences.edit().putString(signatureKey, signature).apply();
        }
    }

    // Bits of defaultsMask: 0x20 makes the notification dismissible instead of ongoing,
    // 0x40 drops the action label, 0x80 drops the action intent.
    public static boolean postNotification(
            GalbeMexNotifier notifier,
            int notificationId,
            String channelId,
            String title,
            String text,
            PendingIntent contentIntent,
            PendingIntent actionIntent,
            int defaultsMask
    ) {
        // A clear 0x20 bit means ongoing; auto-cancel is always the opposite of ongoing.
        boolean isOngoing = (defaultsMask & 0x20) == 0;
        String actionLabel = (defaultsMask & 0x40) != 0 ? null : "Скачать";
        if ((defaultsMask & 0x80) != 0) {
            actionIntent = null;
        }
        try {
            if (notifier.isChannelEnabled(channelId)) {
                Notification.Builder builder = new Notification.Builder(notifier.context, channelId)
                        .setSmallIcon(R.drawable.ic_stat_safe_access)
                        .setContentTitle(title)
                        .setContentText(text)
                        .setStyle(new Notification.BigTextStyle().bigText(text))
                        .setContentIntent(contentIntent)
                        .setAutoCancel(!isOngoing)
                        .setOngoing(isOngoing)
                        .setOnlyAlertOnce(true)
                        .setCategory(Notification.CATEGORY_SERVICE);
                // The button is added only with a non-blank label and an intent, so masks with
                // 0x40 or 0x80 set post without it.
                if (actionLabel != null && !StringChecks.isBlank(actionLabel) && actionIntent != null) {
                    builder.addAction(R.drawable.ic_stat_safe_access, actionLabel, actionIntent);
                }
                notifier.notificationManager.notify(notificationId, builder.build());
                // The channel is checked again after notify, so the result is false if it was
                // turned off in between.
                return notifier.isChannelEnabled(channelId);
            }
        } catch (SecurityException ignored) {
        }
        return false;
    }

    public boolean isChannelEnabled(String channelId) {
        if (!notificationManager.areNotificationsEnabled()) {
            return false;
        }

        NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
        if (channel == null || channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
            return false;
        }

        // Channel groups cannot be blocked before Android 9 (API 28), so older versions stop here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return true;
        }

        String groupId = channel.getGroup();
        if (groupId == null) {
            return true;
        }

        NotificationChannelGroup group = notificationManager.getNotificationChannelGroup(groupId);
        // A group id with no matching group also counts as disabled.
        return group != null && !group.isBlocked();
    }

    public PendingIntent createMainPendingIntent() {
        boolean isTelevision = context.getSystemService(UiModeManager.class).getCurrentModeType()
                == Configuration.UI_MODE_TYPE_TELEVISION;
        // CLEAR_TOP with SINGLE_TOP brings a running instance forward instead of stacking a new
        // one.
        Intent intent = new Intent(context, isTelevision ? TvMainActivity.class : MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_UPDATE_CURRENT reuses the PendingIntent under request code 9201 with this intent's
        // extras; FLAG_IMMUTABLE blocks changes by whoever fires it.
        return PendingIntent.getActivity(
                context,
                9201,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
    }

    public PendingIntent createStorePendingIntent() {
        // NEW_TASK lets the store page open as its own task outside the app's stack.
        Intent intent = new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=ru.galbemex.app")
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(
                context,
                9202,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
    }
}
