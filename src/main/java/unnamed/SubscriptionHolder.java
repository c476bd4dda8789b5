package unnamed;

/**
 * Base for holders whose delegate node can be read and replaced. Subclasses choose where it is
 * stored.
 */
public abstract class SubscriptionHolder implements ValueAdapter {
    public abstract LayoutModifierNode getDelegate();
    public abstract void setDelegate(LayoutModifierNode delegate);
}
