package unnamed;

/**
 * The result of one call to the mobile API, after the HTTP status and any error body have been
 * read:
 * <ul>
 * <li>{@link SuccessResult}: the decoded value;</li>
 * <li>{@link UnauthorizedOutcome}: unauthorized (the session is no longer valid);</li>
 * <li>{@link AccessRequiredOutcome}: access_required (the account may not do this);</li>
 * <li>{@link UpdateRequiredState}: client_update_required;</li>
 * <li>{@link RateLimitedOutcome}: rate_limited, with the delay in milliseconds when known;</li>
 * <li>{@link ErrorOutcome}: rejected with an error code (contract_mismatch when the answer broke
 *     the contract);</li>
 * <li>{@link UnavailableOutcome}: unavailable (network trouble or a server failure);</li>
 * <li>{@link CancelledMarker}: cancelled.</li>
 * </ul>
 */
public interface AuthResult {
}
