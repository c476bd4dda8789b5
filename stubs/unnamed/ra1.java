// Stand-in for androidx.compose.ui.Modifier.Node under its R8 name (scrambled name ra1).
package unnamed;

/**
 * Modifier.Node as the R8-named code reads it: f = the node itself, h = kindSet,
 * i = aggregateChildKindSet, j = child, s = isAttached. The letters follow the named fields of
 * LayoutModifierNode through its setters.
 */
public abstract class ra1 extends LayoutModifierNode {
    public ra1 f = this;
    public int h;
    public int i;
    public ra1 j;
    public boolean s;

    @Override
    public void setKindSet(int kinds) {
        super.setKindSet(kinds);
        h = kinds;
    }

    @Override
    public void setAggregateChildKindSet(int kinds) {
        super.setAggregateChildKindSet(kinds);
        i = kinds;
    }

    @Override
    public void setChild(LayoutModifierNode child) {
        super.setChild(child);
        j = child instanceof ra1 ? (ra1) child : null;
    }

    @Override
    public void markAsAttached() {
        s = true;
        super.markAsAttached();
    }

    @Override
    public void markAsDetached() {
        super.markAsDetached();
        s = false;
    }
}
