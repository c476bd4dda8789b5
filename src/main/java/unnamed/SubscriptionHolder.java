package unnamed;

/**
 * Base for holders whose delegate node can be read and replaced. Subclasses choose where it is
 * stored.
 */
public abstract class SubscriptionHolder implements ValueAdapter {
    // The elements spell the node factory getDelegate, create or modifierNode and the updater
    // setDelegate or update, with their own node types (Kotlin's generic create()/update(node) and
    // their bridges). getDelegate and setDelegate are the entry points; each hands on to the next
    // spelling until one the element overrides.
    public LayoutModifierNode getDelegate() {
        return create();
    }

    public LayoutModifierNode create() {
        return modifierNode();
    }

    public LayoutModifierNode modifierNode() {
        throw new UnsupportedOperationException(getClass().getName() + " declares no node factory");
    }

    public void setDelegate(LayoutModifierNode delegate) {
        if (delegate instanceof ra1) {
            setDelegate((ra1) delegate);
        } else if (delegate instanceof NodeBase) {
            update((NodeBase) delegate);
        } else {
            update(delegate);
        }
    }

    public void setDelegate(ra1 delegate) {
        update((LayoutModifierNode) delegate);
    }

    public void update(NodeBase delegate) {
        update((LayoutModifierNode) delegate);
    }

    public void update(LayoutModifierNode delegate) {
        throw new UnsupportedOperationException(getClass().getName() + " declares no node updater");
    }
}
