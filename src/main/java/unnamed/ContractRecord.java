package unnamed;

/** DELETE devices/{uuid} answered: the revoked device and whether it was this device. */
public final class ContractRecord extends DeviceRecord {
    public final String deviceId;
    public final boolean currentDevice;

    public ContractRecord(String deviceId, boolean currentDevice) {
        super(deviceId);
        this.deviceId = deviceId;
        this.currentDevice = currentDevice;
    }
}
