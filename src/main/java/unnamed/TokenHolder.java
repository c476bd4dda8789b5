/*
 * Carries one ContinuationState in a final field as a StateCarrier.
 */
package unnamed;

public final class TokenHolder implements StateCarrier {
    public final ContinuationState token;

    public TokenHolder(ContinuationState token) {
        this.token = token;
    }
}
