package unnamed;

/**
 * A usable signed profile: its id (the profile version), when it expires, the access level it
 * grants and where it came from. The alias fields hold the same values under the names some
 * callers read: version, expiry, id and requestId the id, validUntil the expiry time, level the access level,
 * source the cache type.
 */
public final class FullAccessStatus implements AccessStatus {
    public final long profileId;
    public final long version;
    public final long expiry;
    public final long id;
    public final long requestId;
    public final long expiresAt;
    public final long validUntil;
    public final AccessLevel accessLevel;
    public final AccessLevel level;
    public final CacheType cacheType;
    public final CacheType source;

    public FullAccessStatus(long profileId, long expiresAt, AccessLevel accessLevel, CacheType cacheType) {
        this.profileId = profileId;
        this.version = profileId;
        this.expiry = profileId;
        this.id = profileId;
        this.requestId = profileId;
        this.expiresAt = expiresAt;
        this.validUntil = expiresAt;
        this.accessLevel = accessLevel;
        this.level = accessLevel;
        this.cacheType = cacheType;
        this.source = cacheType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FullAccessStatus)) {
            return false;
        }
        FullAccessStatus that = (FullAccessStatus) other;
        return this.profileId == that.profileId && this.expiresAt == that.expiresAt
                && this.accessLevel == that.accessLevel && this.cacheType == that.cacheType;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.profileId);
        result = 31 * result + Long.hashCode(this.expiresAt);
        result = 31 * result + this.accessLevel.hashCode();
        return 31 * result + this.cacheType.hashCode();
    }

    @Override
    public final String toString() {
        return "FullAccessStatus(profileId=" + this.profileId + ", expiresAt=" + this.expiresAt
                + ", accessLevel=" + this.accessLevel + ", cacheType=" + this.cacheType + ')';
    }
}
