package unnamed;

/** A profile (id and access level) is known to be usable for connecting. */
public class AccessChangedEvent {
    public final long profileId;
    public final AccessLevel accessLevel;

    public AccessChangedEvent(long profileId, AccessLevel accessLevel) {
        this.profileId = profileId;
        this.accessLevel = accessLevel;
    }
}
