// Stand-in for the restart lambda of the radio button's SelectionIndicator (scrambled name wv1).
package unnamed;

import kotlin.Unit;

/** Composes ParcelHelper.SelectionIndicator again with its first arguments. */
@SuppressWarnings("rawtypes")
public final class wv1 implements yg0 {
    private final boolean selected;
    private final sa1 modifier;
    private final boolean enabled;
    private final vv1 colors;
    private final int changed;

    public wv1(boolean selected, sa1 modifier, boolean enabled, vv1 colors, int changed) {
        this.selected = selected;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object ignored) {
        ParcelHelper.SelectionIndicator(selected, modifier, enabled, colors, (rh0) composer, BitUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
