package unnamed;

import android.content.Context;

/**
 * The MainActivity's view of the protected profile stores (IoUtils.storeFor): the startup warm-up
 * (ActivityActionTask case 0) looks up the stored profile of an access level, and after a profile
 * sync granted a level (ProfileSyncTask, ProvisionLoadTask through SwitchRunnable case 15) that
 * level's stored profile is made the connection coordinator's current one.
 */
public final class StoredProfileSelector {
    /** The application context (ActivityActionTask hands it to the guest profile sync). */
    public final Context context;
    public final AppContainer container;

    public StoredProfileSelector(Context context, AppContainer container) {
        this.context = context;
        this.container = container;
    }

    /**
     * The stored profile of the level as the warm-up shows it (id, expiry, level), or null when the
     * store holds none, cannot be read, holds another level or a profile this app version may no
     * longer use (the same test as the VPN start: isUsable(133, now)).
     */
    public final ProfileInfo findProfile(AccessLevel level) {
        ProfileInput profile = read(level);
        if (profile == null) {
            return null;
        }
        try {
            if (profile.accessLevel != level || !profile.isUsable(133, System.currentTimeMillis())) {
                return null;
            }
            return new ProfileInfo(profile.profileId, profile.expiresAt, level);
        } finally {
            profile.close();
        }
    }

    /**
     * Makes the chosen level's stored profile the coordinator's current profile
     * (AccessChangedEvent), so a connect started now uses that level. Without a usable stored
     * profile of that level nothing changes.
     */
    public final void selectAccessLevel(AccessLevel level) {
        // Not in the source: what choosing a level does is inferred from its callers (they run it
        // after a sync stored a profile of that level) and from the coordinator's events.
        ProfileInfo profile = findProfile(level);
        if (profile != null) {
            this.container.connectionCoordinator.dispatch(new AccessChangedEvent(profile.profileId, level));
        }
    }

    /** The level's stored profile; an unreadable store counts as none (ConfigException). */
    private ProfileInput read(AccessLevel level) {
        try {
            return IoUtils.storeFor(this.container, level).read();
        } catch (Exception e) {
            if (e instanceof ConfigException) {
                return null;
            }
            throw e;
        }
    }
}
