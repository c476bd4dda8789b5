package unnamed;

/** A device-limit reply (409) to a sign-in request: the management code and the devices it lists. */
public final class ParsedKey implements AuthState {
    public final ActivationCode code;

    public ParsedKey(ActivationCode code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "DeviceLimit(" + this.code + ")";
    }
}
