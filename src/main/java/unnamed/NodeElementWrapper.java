/*
 * Wraps a draw source so it can create a CachedDrawNode or retarget an existing one, with equality
 * and hashing keyed on the identity of the source.
 */
package unnamed;

final class NodeElementWrapper extends SubscriptionHolder {
    public final ActivityLog source;

    public NodeElementWrapper(ActivityLog activityLog) {
        this.source = activityLog;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeElementWrapper)) {
            return false;
        }
        // Matches only the very same source instance, not an equal one.
        return this.source == ((NodeElementWrapper) other).source;
    }

    @Override
    public final LayoutModifierNode getDelegate() {
        return new CachedDrawNode(new DrawCacheState(), this.source);
    }

    @Override
    public final void setDelegate(LayoutModifierNode layoutModifierNode) {
        CachedDrawNode cachedDrawNode = (CachedDrawNode) layoutModifierNode;
        // The existing node keeps its cache state. After drawAction is replaced,
        // invalidateDrawState is called.
        cachedDrawNode.drawAction = this.source;
        cachedDrawNode.invalidateDrawState();
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
