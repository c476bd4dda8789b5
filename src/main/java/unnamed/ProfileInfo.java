package unnamed;

/**
 * What ProfileStatusContent shows of a profile: its title and subtitle, its logo (an icon the
 * profile icon renderer draws) and its accent colour (a packed Compose colour).
 * <p>The startup warm-up (WarmupResult, DispatchTask case 0) reads it as the stored profile found
 * for an access level: its version (profileId), its expiry in epoch ms or null (displayName, as
 * DispatchTask spells it; it fills ConnectionInfo.expiresAt) and its access level.
 */
public final class ProfileInfo {
    public final String title;
    public final String subtitle;
    public final Object logo;
    public final long accentColor;
    public final long profileId;
    public final Long displayName;
    public final AccessLevel access;

    public ProfileInfo(String title, String subtitle, Object logo, long accentColor) {
        this.title = title;
        this.subtitle = subtitle;
        this.logo = logo;
        this.accentColor = accentColor;
        this.profileId = 0L;
        this.displayName = null;
        this.access = null;
    }

    /** The stored profile the startup warm-up found: version, expiry (or null), access level. */
    public ProfileInfo(long profileId, Long displayName, AccessLevel access) {
        this.title = null;
        this.subtitle = null;
        this.logo = null;
        this.accentColor = 0L;
        this.profileId = profileId;
        this.displayName = displayName;
        this.access = access;
    }
}
