package unnamed;

/** The authority no longer accepts the profile: access at this level has ended. */
public final class ProfileRejected implements ProfileState {
    public static final ProfileRejected INSTANCE = new ProfileRejected();

    private ProfileRejected() {
    }

    @Override
    public final String toString() {
        return "Rejected";
    }
}
