package unnamed;

/** The device-limit handle of a phone sign-in; closing it closes the server's device list. */
public class DeviceLimitSession implements DeviceLimitHandle {
    public final ActivationCode info;

    public DeviceLimitSession(ActivationCode info) {
        this.info = info;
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
