// Stand-in for com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider (scrambled name TokenProvider).
package unnamed;

/**
 * Requests one integrity token bound to a request hash; the task completes with a
 * {@link TokenResponse}.
 */
public interface TokenProvider {
    PendingTask request(TokenRequest request);
}
