package unnamed;

/** Provisioning stored a profile (same effect as AccessChangedEvent). */
public final class ProvisionedEvent extends AccessChangedEvent {
    public ProvisionedEvent(long profileId, AccessLevel accessLevel) {
        super(profileId, accessLevel);
    }
}
