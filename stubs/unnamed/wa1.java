// Stand-in for androidx.compose.ui.node.ModifierNodeElement under its R8 names (wa1: f = create, g = update).
package unnamed;

/** A modifier element that makes (f) and updates (g) its Modifier.Node; wired into SubscriptionHolder's spellings. */
public abstract class wa1 extends SubscriptionHolder {
    /** create. */
    public abstract ra1 f();

    /** update. */
    public abstract void g(ra1 node);

    @Override
    public LayoutModifierNode create() {
        return f();
    }

    @Override
    public void setDelegate(ra1 delegate) {
        g(delegate);
    }
}
