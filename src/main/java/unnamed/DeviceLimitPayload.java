package unnamed;

/** The device-limit answer (409) of the Google sign-in request, as ProtocolClient names it. */
public final class DeviceLimitPayload extends DeviceListSuccess {
    public DeviceLimitPayload(ActivationCode handle) {
        super(handle);
    }
}
