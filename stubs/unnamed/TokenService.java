// Stand-in for com.google.android.play.core.integrity.StandardIntegrityManager (scrambled name TokenService).
package unnamed;

/**
 * Prepares an integrity token provider for one cloud project. Without Play services the returned
 * task fails with "API not available".
 */
public interface TokenService {
    PendingTask prepareToken(IntegrityTokenRequest request);
}
