/*
 * Sets found once b receives the target node itself, compared by identity. found is never reset.
 */
package unnamed;

public final class ReferenceWatcher implements f82 {
    public boolean found;
    public final TrackedNode target;
    public ReferenceWatcher(TrackedNode target) {
        this.target = target;
    }

    @Override
    public final void b(AccessibilityKey key, Object object) {
        if (object == this.target) {
            this.found = true;
        }

    }
}
