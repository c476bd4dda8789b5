package unnamed;

/** A signed profile came back; it is not yet verified. */
public final class AccessGranted extends AccessState {
    public final ProfileInput profile;

    public AccessGranted(ProfileInput profile) {
        this.profile = profile;
    }
}
