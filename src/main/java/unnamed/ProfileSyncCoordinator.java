package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Keeps one access level's signed profile current: fetches it from the source, has the protected
 * store verify and keep it, and answers from the stored copy while that is still valid. The
 * source is an AccessStateSource (personal profile for an access token), a GuestAuthSource (guest
 * profile), or a parameterless function that builds one of the two.
 */
public final class ProfileSyncCoordinator implements ProfileSource {
    public final Object source;
    public final PinnedKeyVerifier verifier;
    public final ProfileStore store;
    public final AccessLevel accessLevel;
    /** Bits of the constructor parameters left at their defaults; every default applies here. */
    public final int defaults;

    public ProfileSyncCoordinator(Object source, PinnedKeyVerifier verifier, ProfileStore store, AccessLevel accessLevel, int defaults) {
        this.source = source;
        this.verifier = verifier;
        this.store = store;
        this.accessLevel = accessLevel;
        this.defaults = defaults;
    }

    /**
     * The stored profile if it is still valid (PROTECTED_CACHE), else ACCESS_REQUIRED. Makes no
     * request.
     */
    public final AccessStatus currentStatus() {
        ProfileInput stored;
        try {
            stored = this.store.readProtectedProfile();
        } catch (Exception unreadable) {
            stored = null;
        }
        if (stored != null && stored.expiresAt > System.currentTimeMillis()) {
            return new FullAccessStatus(stored.profileId, stored.expiresAt, this.accessLevel, CacheType.PROTECTED_CACHE);
        }
        return new LimitedAccessStatus(LimitedAccessReason.ACCESS_REQUIRED);
    }

    /** The same as currentStatus. */
    public final AccessStatus status() {
        return currentStatus();
    }

    /** The same as currentStatus: the last stored status, without a request. */
    public final AccessStatus lastStatus() {
        return currentStatus();
    }

    /** The stored profile if still valid, else one fetched without a token. */
    public final AccessStatus fetchStatus() {
        return sync(null, WindowBoundsProvider.NO_OP_MODIFIER, true);
    }

    /** Fetches a fresh profile for the token. */
    @Override
    public final AccessStatus open(char[] token, CallContext context) {
        return fetch(token, context);
    }

    /** The same as open. */
    public final AccessStatus openProfile(char[] token, CallContext context) {
        return fetch(token, context);
    }

    /** The same as open. */
    public final AccessStatus load(char[] token, CallContext context) {
        return fetch(token, context);
    }

    /** With allowCached, a still-valid stored profile answers without a request. */
    public final AccessStatus sync(char[] token, CallContext context, boolean allowCached) {
        if (allowCached) {
            AccessStatus current = currentStatus();
            if (current instanceof FullAccessStatus) {
                return current;
            }
        }
        return fetch(token, context);
    }

    /** The same as sync. */
    public final AccessStatus run(char[] token, CallContext context, boolean allowCached) {
        return sync(token, context, allowCached);
    }

    /** The same as sync. */
    public final AccessStatus check(char[] token, CallContext context, boolean allowCached) {
        return sync(token, context, allowCached);
    }

    /** The same as fetch: always asks the source. */
    public final AccessStatus check(char[] token, CallContext context) {
        return fetch(token, context);
    }

    /** The same as sync. */
    public final AccessStatus load(char[] token, CallContext context, boolean allowCached) {
        return sync(token, context, allowCached);
    }

    /** A still-valid stored profile, else a fetched one (sync allowing the cache). */
    public final AccessStatus loadCached(char[] token, CallContext context) {
        return sync(token, context, true);
    }

    /** The same as sync. */
    public final AccessStatus fetchCached(char[] token, CallContext context, boolean allowCached) {
        return sync(token, context, allowCached);
    }

    /** The same as sync. */
    public final AccessStatus openWithOptions(char[] token, CallContext context, boolean allowCached) {
        return sync(token, context, allowCached);
    }

    /**
     * Asks the source, then stores a granted profile. The store refuses a profile of another
     * access level or one that fails the pinned-key signature check; such a profile, or one that
     * has already expired, gives RejectedResult. Fetches for one level run one at a time.
     */
    public final synchronized AccessStatus fetch(char[] token, CallContext context) {
        if (context.isCancelled()) {
            return new LimitedAccessStatus(LimitedAccessReason.CANCELLED);
        }
        Object source = this.source;
        if (source instanceof Function0) {
            source = ((Function0) source).invoke();
        }
        ProfileInput profile;
        if (source instanceof AccessStateSource) {
            AccessState state = ((AccessStateSource) source).fetchAccessState(token, context);
            if (state instanceof AccessGranted) {
                profile = ((AccessGranted) state).profile;
            } else if (state == AccessNone.INSTANCE) {
                return new LimitedAccessStatus(LimitedAccessReason.ACCESS_REQUIRED);
            } else if (state == AccessRefused.INSTANCE) {
                return new LimitedAccessStatus(LimitedAccessReason.ACCESS_DENIED);
            } else if (state == AccessIdle.INSTANCE) {
                return new LimitedAccessStatus(LimitedAccessReason.CANCELLED);
            } else if (state == AccessUnreachable.INSTANCE) {
                return new LimitedAccessStatus(LimitedAccessReason.NETWORK_UNAVAILABLE);
            } else {
                return new LimitedAccessStatus(LimitedAccessReason.SERVICE_UNAVAILABLE);
            }
        } else if (source instanceof GuestAuthSource) {
            GuestAuthResult result = ((GuestAuthSource) source).load(token, context);
            if (result instanceof GuestAuthGranted) {
                profile = ((GuestAuthGranted) result).profile;
            } else if (result == GuestAuthRetry.INSTANCE) {
                return new LimitedAccessStatus(LimitedAccessReason.NETWORK_UNAVAILABLE);
            } else if (result == GuestAuthUnavailable.INSTANCE) {
                return new LimitedAccessStatus(LimitedAccessReason.CANCELLED);
            } else {
                return new LimitedAccessStatus(LimitedAccessReason.ACCESS_DENIED);
            }
        } else {
            throw new IllegalStateException("Unsupported profile source " + source);
        }
        if (profile.expiresAt <= System.currentTimeMillis()) {
            return new RejectedResult("PROFILE_EXPIRED");
        }
        try {
            this.store.writeProtectedProfile(profile);
        } catch (Exception refused) {
            return new RejectedResult("PROFILE_INVALID");
        }
        return new FullAccessStatus(profile.profileId, profile.expiresAt, this.accessLevel, CacheType.NETWORK);
    }
}
