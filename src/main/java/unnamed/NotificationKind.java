package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The kind of a server notification (UserNotification.kind). ContractDecoder.decodeNotifications
 * (SuspendAction 14) matches the wire "kind" against name().toLowerCase(Locale.ROOT) of each entry
 * and rejects the whole list on an unknown kind.
 */
public enum NotificationKind {
    // Not in the source: the code names no notification kinds. These are the three categories
    // the user's notification preferences switch (sales_offers_enabled,
    // maintenance_notifications_enabled, channel_promotions_enabled, ProtocolMessages), named as
    // those keys spell them without "_enabled"; no other kind is known to the code.
    SALES_OFFERS,
    MAINTENANCE_NOTIFICATIONS,
    CHANNEL_PROMOTIONS;

    /** The constants in declaration order (Kotlin's enum entries). */
    public static final List<NotificationKind> ENTRIES =
            Collections.unmodifiableList(Arrays.asList(values()));
}
