/*
 * NodeBase subclass with a mutable pending ContentValue and a long pendingSince.
 */
package unnamed;

public final class PendingContainerNode extends NodeBase {
    public ContentValue pendingState;
    public long pendingSince;
}
