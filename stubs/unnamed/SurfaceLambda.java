// Stand-in for a Scaffold function literal (scrambled name SurfaceLambda): kind 5 is the
// onConsumedWindowInsetsChanged block of MiscUtils.AnimatedSurface.
package unnamed;

import kotlin.Unit;

/**
 * Kind 5: given the insets consumed by the ancestors, sets the state's insets to the content
 * insets without them. No ancestor of the stand-in consumes insets, so the content insets are set
 * as they are.
 */
public final class SurfaceLambda implements ActivityLog {
    public final int kind;
    public final SurfaceState state;
    public final SurfaceColors insets;

    public SurfaceLambda(int kind, SurfaceState state, SurfaceColors insets) {
        this.kind = kind;
        this.state = state;
        this.insets = insets;
    }

    @Override
    public Object apply(Object consumed) {
        this.state.insets = this.insets;
        return Unit.INSTANCE;
    }
}
