package unnamed;

/**
 * The device-limit handle of an Apple sign-in; closing it closes the device list. It is not a
 * DeviceLimitSession: TaskRunnable (kind 2) tells the phone sign-in's handle (DeviceLimitSession)
 * from this one by type, and resumes the Apple sign-in only for this one.
 */
public final class DeviceSelectionHandle implements DeviceLimitHandle {
    public final ActivationCode info;

    public DeviceSelectionHandle(ActivationCode resource) {
        this.info = resource;
    }

    @Override
    public ActivationCode snapshot() {
        return info;
    }

    @Override
    public void close() {
        info.close();
    }
}
