package unnamed;

/** The Apple sign-in hit the device limit: the devices to choose from (resource; close() wipes its token). */
public final class DeviceLimitReached implements DeviceLimitOutcome {
    public final ActivationCode resource;

    public DeviceLimitReached(ActivationCode resource) {
        this.resource = resource;
    }
}
