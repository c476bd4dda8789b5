// Stand-in for the platform text toolbar host that classifies the selected text (androidx.compose.foundation.text, scrambled name SpanHolder).
package unnamed;

/**
 * owner: the view the classification's actions are started from; pendingRequest: a
 * classification request made and not yet shown; result: the latest classification (a Spanner).
 */
public final class SpanHolder implements MenuHost {
    public final Object owner;
    public final Signal pendingRequest = new Signal();
    public final StateFlowHolder result;
    /**
     * The paragraph role of this name (VpnSetupTask kind 7): the font resolver and the chain of
     * typefaces still loading. Null in the toolbar role.
     */
    public ResolverHolder f;

    public SpanHolder(Object owner, StateFlowHolder result) {
        this.owner = owner;
        this.result = result;
    }
}
