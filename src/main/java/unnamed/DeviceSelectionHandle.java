package unnamed;

/** The device-limit handle of an Apple sign-in; closing it closes the device list. */
public final class DeviceSelectionHandle extends DeviceLimitSession {
    public DeviceSelectionHandle(ActivationCode resource) {
        super(resource);
    }
}
