// Stand-in for a class R8 merged several originals into (scrambled name SuspendBody) (not served here).
// Roles written here: the Play Integrity component's provider kind 20 (gives the StoreConfig over
// the service-client provider), the Play Core logger (String tag; ReviewCallbackStub), a
// component holder (CompatBuilder reads `holder`), and MutationExecutor's kind 9 (only kept).
// Also run(Object, continuation), the suspend body SuspendBodyContinuation resumes (body not in the source).
package unnamed;

import kotlin.Unit;

public final class SuspendBody implements ValueProvider {
    public final int kind;
    /** The wrapped provider or component. */
    public final Object holder;
    /** The logger tag (Play Core logger role). */
    public final String tag;

    public SuspendBody(int kind) {
        this(kind, null);
    }

    public SuspendBody(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
        this.tag = null;
    }

    public SuspendBody(String tag) {
        this.kind = -1;
        this.holder = null;
        this.tag = tag;
    }

    /** Kind 20: the integrity manager's config over the service-client provider. */
    @Override
    public Object provide() {
        return new StoreConfig((DependencyFactory) holder);
    }

    /**
     * The suspend body SuspendBodyContinuation re-enters. Not in the source: what it does; it
     * finishes at once with Unit.
     */
    public Object run(Object argument, ContinuationBase continuation) {
        return Unit.INSTANCE;
    }
}
