/*
 * Draw node that builds its drawing once, keeps it in the shared DrawCacheScope, and replays it on
 * later draws. The first draw after an invalidation rebuilds the result. Reset, observed-read
 * changes, density or layout-direction changes and explicit invalidation all clear the cache
 * through invalidateCache.
 */
package unnamed;

public final class CachedDrawNode extends ra1 implements ReadObserverNode, CacheParams, DrawNode {
    public ActivityLog drawAction;
    public boolean drawn;
    public final DrawCacheScope state;

    public CachedDrawNode(DrawCacheScope scope, ActivityLog action) {
        this.state = scope;
        this.drawAction = action;
        // The scope keeps a back reference to this node, so scope and node are paired one to one.
        scope.owner = this;
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onReset() {
        this.invalidateCache();
    }

    @Override
    public final void onObservedReadsChanged() {
        this.invalidateCache();
    }

    public final void invalidateCache() {
        // Both the flag and the stored result are cleared, so the next draw rebuilds rather than
        // replaying a stale result.
        this.drawn = false;
        this.state.drawResult = null;
        CanvasUtils.requestFocusIfNeeded(this);
    }

    @Override
    public final void draw(nu0 scope) {
        boolean notDrawn = !this.drawn;
        DrawCacheScope cacheDrawScope = this.state;
        if (notDrawn) {
            // rebuild the cached draw result while observing state reads
            cacheDrawScope.drawResult = null;
            // NodeAction kind 3 runs under read observation; a later change to what it read
            // arrives through onObservedReadsChanged.
            IoUtils.observeReads(this, new NodeAction(3, this, cacheDrawScope));
            // The action must set drawResult; if it stays null the draw fails with this message,
            // and drawn stays false.
            if (cacheDrawScope.drawResult == null) {
                throw ResourceUtils.createNamedBuilder("DrawResult not defined, did you forget to call onDraw?");
            }

            this.drawn = true;
        }

        DrawOutcome cacheParams = cacheDrawScope.drawResult;
        // getClass() acts as a null check and throws NullPointerException if drawResult is null.
        cacheParams.getClass();
        cacheParams.block.invoke(scope);
    }

    @Override
    public final void invalidateDrawCache() {
        this.invalidateCache();
    }

    /** After NodeElementWrapper swaps in a new draw action, the cache is rebuilt on the next draw. */
    public final void invalidateDrawState() {
        this.invalidateCache();
    }

    @Override
    public final k10 getDensity() {
        return ComposeInternals.requireNodeCoordinator(this).density;
    }

    @Override
    public final long getSize() {
        return ProtocolUtils.floatPairRawBits(ComposeInternals.findNodeCoordinatorAtDepth(this, 4).measuredSize);
    }

    @Override
    public final Source getLayoutDirection() {
        return ComposeInternals.requireNodeCoordinator(this).layoutDirection;
    }

    @Override
    public final void onDensityChange() {
        this.invalidateCache();
    }

    @Override
    public final void onLayoutDirectionChange() {
        this.invalidateCache();
    }
}
