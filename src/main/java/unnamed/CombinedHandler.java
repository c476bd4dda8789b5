package unnamed;

import java.net.URI;

/**
 * Fetches through the first prober and falls back to the second. A body, a cancel or a policy
 * refusal (which the second would give as well) ends the fetch; any other failure tries the
 * second, whose result is returned.
 */
public final class CombinedHandler implements Prober {
    /** The class's shared marker object; onCreate reads it, which only initialises the class. */
    public static final Object sharedInstance = new Object();

    public final Prober first;
    public final Prober second;

    public CombinedHandler(Prober first, Prober second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final FetchResult fetchStatus(URI uri, CancelToken cancellationSignal) {
        FetchResult result = this.first.fetchStatus(uri, cancellationSignal);
        if (result instanceof FetchSuccess) {
            return result;
        }
        if (result instanceof FetchFailed) {
            FetchError error = ((FetchFailed) result).error;
            if (error == FetchError.CANCELLED || error == FetchError.POLICY_REJECTED) {
                return result;
            }
        }
        if (cancellationSignal.isCancelled()) {
            return new FetchFailed(FetchError.CANCELLED);
        }
        return this.second.fetchStatus(uri, cancellationSignal);
    }
}
