package unnamed;

/** A device of the account (GET devices), as the device list shows it and the snapshot store keeps it. */
public final class DeviceInfo {
    public final String deviceId;
    public final String name;
    public final String platform;
    /** Last activity, or null when the server has not seen it. */
    public final Long lastSeenAtEpochMillis;
    public final boolean isCurrent;
    public final boolean isActive;
    public final int appVersionCode;
    /** The value a device choice passes on (its id). */
    public final String value;

    public DeviceInfo(String deviceId, String name, String platform, Long lastSeenAtEpochMillis, boolean isCurrent,
            boolean isActive, int appVersionCode) {
        this.deviceId = deviceId;
        this.name = name;
        this.platform = platform;
        this.lastSeenAtEpochMillis = lastSeenAtEpochMillis;
        this.isCurrent = isCurrent;
        this.isActive = isActive;
        this.appVersionCode = appVersionCode;
        this.value = deviceId;
    }

    /**
     * A UUID id, a non-blank name, a known platform, a positive version code and, when present, a
     * positive last-seen time (as MobileDeviceLimitDevice requires of its devices).
     */
    public boolean isValid() {
        return deviceId != null && FormatChecks.isUuid(deviceId) && name != null && !name.trim().isEmpty()
                && ("android".equals(platform) || "ios".equals(platform) || "macos".equals(platform) || "windows".equals(platform))
                && appVersionCode > 0 && (lastSeenAtEpochMillis == null || lastSeenAtEpochMillis > 0L);
    }
}
