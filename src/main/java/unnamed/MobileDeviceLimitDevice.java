/*
 * Immutable record of one device counted against a device limit: its id, app version code,
 * last-seen time and platform name. The constructor assigns all fields and then validates them, so
 * an invalid argument throws before the instance is ever returned to the caller. equals and
 * hashCode use the same four fields, keeping equal devices in the same hash bucket.
 */
package unnamed;

/**
 * The constructor throws IllegalArgumentException unless deviceId passes FormatChecks.isUuid,
 * both numbers are positive and platform is one of four lowercase names.
 */
public final class MobileDeviceLimitDevice {
    public final String deviceId;
    public final int appVersionCode;
    public final long lastSeenEpochMillis;
    public final String platform;

    public MobileDeviceLimitDevice(String deviceId, int appVersionCode, long lastSeenEpochMillis, String platform) {
        this.deviceId = deviceId;
        this.appVersionCode = appVersionCode;
        this.lastSeenEpochMillis = lastSeenEpochMillis;
        this.platform = platform;

        // Checks run in the order id, version, timestamp, platform; each failure carries the same
        // message, so the message alone does not tell which check failed.
        if (!FormatChecks.isUuid(deviceId)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (appVersionCode <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Zero is rejected along with negatives, so a lastSeenEpochMillis of 0 throws.
        if (lastSeenEpochMillis <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The allowed names are rebuilt on each construction and matched through
        // g92.a0(...).contains.
        String[] allowedPlatforms = new String[]{"android", "ios", "macos", "windows"};
        if (!g92.a0(allowedPlatforms).contains(platform)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public String toString() {
        String result = "MobileDeviceLimitDevice(deviceId=" + this.deviceId + ", appVersionCode=" + this.appVersionCode
            + ", lastSeenEpochMillis=" + this.lastSeenEpochMillis + ", platform=" + this.platform + ")";
        return result;
    }

    @Override
    public int hashCode() {
        int result = this.deviceId.hashCode();
        result = result * 31 + Integer.hashCode(this.appVersionCode);
        result = result * 31 + Long.hashCode(this.lastSeenEpochMillis);
        return result * 31 + this.platform.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MobileDeviceLimitDevice)) return false;
        MobileDeviceLimitDevice that = (MobileDeviceLimitDevice) other;
        return mq0.h(this.deviceId, that.deviceId)
            && this.appVersionCode == that.appVersionCode
            && this.lastSeenEpochMillis == that.lastSeenEpochMillis
            && mq0.h(this.platform, that.platform);
    }
}
