package unnamed;

/**
 * Gives the access status for an access token, fetching and storing a signed profile as needed.
 * NETWORK is the cache type of a profile fetched just now.
 */
public interface ProfileSource {
    CacheType NETWORK = CacheType.NETWORK;

    AccessStatus open(char[] token, CallContext context);
}
