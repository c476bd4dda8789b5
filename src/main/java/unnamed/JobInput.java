package unnamed;

import java.util.List;

/**
 * What the background job's remote load hands to its callback (CallbackDispatcher kind 1): the
 * account overview, the device list (null when it was not loaded) and the notification
 * preferences.
 */
public final class JobInput {
    public final MobileAccountOverview overview;
    public final List devices;
    public final MobileNotificationPreferences status;

    public JobInput(MobileAccountOverview overview, List devices, MobileNotificationPreferences status) {
        this.overview = overview;
        this.devices = devices;
        this.status = status;
    }

    /** NotificationDecoder's order: overview, then preferences, then the device list (or null). */
    public JobInput(MobileAccountOverview overview, MobileNotificationPreferences status, List devices) {
        this(overview, devices, status);
    }
}
