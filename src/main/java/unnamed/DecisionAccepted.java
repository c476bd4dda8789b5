package unnamed;

/** The engine runs the profile of this version at this access level. */
public final class DecisionAccepted extends Decision {
    public final long profileVersion;
    public final AccessLevel accessLevel;

    public DecisionAccepted(long profileVersion, AccessLevel accessLevel) {
        this.profileVersion = profileVersion;
        this.accessLevel = accessLevel;
    }

    @Override
    public final String toString() {
        return "Started(profileVersion=" + profileVersion + ", accessLevel=" + accessLevel + ")";
    }
}
