package unnamed;

/**
 * The VPN service's profile authority for one access level: the same work as
 * ProfileSyncCoordinator (fetch from the source, verify and keep the signed profile, answer from a
 * still-valid stored copy), built by the service over its own tunnel-bound source.
 */
public final class AuthorityClient implements ProfileSource {
    public final ProfileSyncCoordinator coordinator;

    /**
     * @param source an AccessStateSource, a GuestAuthSource, or a function that builds one
     * @param defaults bits of the constructor parameters left at their defaults
     */
    public AuthorityClient(Object source, PinnedKeyVerifier verifier, ProfileStore store, AccessLevel accessLevel,
            int defaults) {
        this.coordinator = new ProfileSyncCoordinator(source, verifier, store, accessLevel, defaults);
    }

    /** Fetches a fresh profile for the token. */
    @Override
    public final AccessStatus open(char[] token, CallContext context) {
        return coordinator.fetch(token, context);
    }

    /** The same as open. */
    public final AccessStatus fetch(char[] token, CallContext context) {
        return coordinator.fetch(token, context);
    }

    /** With allowCached, a still-valid stored profile answers without a request. */
    public final AccessStatus fetchCached(char[] token, CallContext context, boolean allowCached) {
        return coordinator.sync(token, context, allowCached);
    }

    /** The same as fetchCached (VpnStatusTask's name). */
    public final AccessStatus run(char[] token, CallContext context, boolean allowCached) {
        return fetchCached(token, context, allowCached);
    }

    /** The same as fetchCached (DispatchTask's name). */
    public final AccessStatus resolve(char[] token, CallContext context, boolean allowCached) {
        return fetchCached(token, context, allowCached);
    }
}
