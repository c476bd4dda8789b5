/*
 * Immutable record of a node, its depth, its viewport bounds in window and its coordinates. Only
 * toString is overridden, so equals and hashCode stay identity-based.
 */
package unnamed;

public final class ScrollCaptureCandidate {
    public final x72 node;
    public final int depth;
    public final mp0 viewportBoundsInWindow;
    public final ef1 coordinates;

    public ScrollCaptureCandidate(x72 node, int depth, mp0 viewportBoundsInWindow, ef1 coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ')';
    }
}
