package unnamed;

/** A provisioned profile: its id, the profile data when loaded, its access level and whether it was restored. */
public final class ProvisionReady extends ProvisionState {
    public final long profileId;
    public final Object profile;
    public final AccessLevel accessLevel;
    public final boolean restored;

    public ProvisionReady(long profileId, Object profile, AccessLevel accessLevel, boolean restored) {
        this.profileId = profileId;
        this.profile = profile;
        this.accessLevel = accessLevel;
        this.restored = restored;
    }

    @Override
    public String toString() {
        return "ProvisionReady(profileId=" + profileId + ", accessLevel=" + accessLevel + ", restored=" + restored + ')';
    }
}
