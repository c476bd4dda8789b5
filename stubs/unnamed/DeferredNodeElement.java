// Stand-in for the composed factory of androidx.compose.foundation.selection.Modifier.selectable (scrambled name DeferredNodeElement).
package unnamed;

/**
 * selectable with an indication that is no IndicationNodeFactory: composed per use with its own
 * interaction source. The stand-in chain keeps it as an element with its arguments.
 */
public final class DeferredNodeElement implements Composer2 {
    public final ShapeSpec indication;
    public final boolean selected;
    public final boolean enabled;
    public final BorderSpec role;
    public final ClickAction onClick;

    public DeferredNodeElement(ShapeSpec indication, boolean selected, boolean enabled, BorderSpec role, ClickAction onClick) {
        this.indication = indication;
        this.selected = selected;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }
}
