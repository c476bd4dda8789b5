// Stand-in for androidx.compose.material3.DelegatingThemeAwareRippleNode (scrambled name SessionOwner).
package unnamed;

/**
 * A ripple node that follows the theme: while LocalRippleConfiguration gives a configuration it
 * delegates to a ripple node (task), else to none (SessionToggleAction kind 0 does the switch).
 */
public class SessionOwner extends DelegatingNode implements LocalValueScope {
    public final Settings settings;
    public final boolean enabled;
    public final float size;
    public SessionTask task;

    public SessionOwner(Settings interactionSource, boolean bounded, float radius) {
        this.settings = interactionSource;
        this.enabled = bounded;
        this.size = radius;
    }

    /** delegate(node). */
    public final void attach(SessionTask node) {
        delegate(node);
    }

    /** undelegate(node): drops node from the delegates. */
    public final void detach(SessionTask node) {
        if (this.delegate == node) {
            this.delegate = node.child;
            node.setChild(null);
            return;
        }
        for (LayoutModifierNode n = this.delegate; n != null; n = n.child) {
            if (n.child == node) {
                n.setChild(node.child);
                node.setChild(null);
                return;
            }
        }
    }

    /**
     * currentValueOf(local). The stand-in composer does not place modifier nodes in the
     * composition, so a node reads each local's default value.
     */
    @Override
    public Object currentValueOf(Object local) {
        return ((Factory) local).defaultValue();
    }
}
