/*
 * Holds one ContinuationState, set at construction, behind the StateProvider type.
 */
package unnamed;

public final class ProviderHolder implements StateProvider {
    public final ContinuationState source;

    public ProviderHolder(ContinuationState source) {
        this.source = source;
    }
}
