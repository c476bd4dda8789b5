package unnamed;

/** What a {@link Prober} fetch gave: {@link FetchSuccess} or {@link FetchFailed}. */
public interface FetchResult {
}
