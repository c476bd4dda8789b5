package unnamed;

/** A sign-in that hit the device limit: the devices to choose from (handle; close() wipes its token). */
public class DeviceListSuccess implements DeviceResult {
    public final ActivationCode handle;

    public DeviceListSuccess(ActivationCode handle) {
        this.handle = handle;
    }
}
