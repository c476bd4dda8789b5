/*
 * A completion state with no overlay that only records whether it is active; toString prints
 * Empty{Active} or Empty{New}.
 */
package unnamed;

public final class EmptyState implements CompletionState {
    public final boolean active;

    public EmptyState(boolean z) {
        this.active = z;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public Overlay getOverlay() {
        return null;
    }

    @Override
    public String toString() {
        return "Empty{" + (this.active ? "Active" : "New") + '}';
    }
}
