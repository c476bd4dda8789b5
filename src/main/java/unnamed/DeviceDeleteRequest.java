package unnamed;

/** Disconnects a device from the account (DELETE devices/{uuid}). */
public final class DeviceDeleteRequest extends MutationRequest {
    public final String deviceId;

    public DeviceDeleteRequest(RequestMeta meta, String deviceId) {
        super(meta);
        this.deviceId = deviceId;
    }
}
