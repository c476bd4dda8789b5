package unnamed;

/** A signed guest profile came back; it is not yet verified. */
public final class GuestAuthGranted implements GuestAuthResult {
    public final ProfileInput profile;

    public GuestAuthGranted(ProfileInput profile) {
        this.profile = profile;
    }
}
