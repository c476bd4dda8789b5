// Stand-in for androidx.compose.foundation.selection.SelectableNode (scrambled name SelectionNode),
// the node of Modifier.selectable (element SelectableElement).
package unnamed;

/**
 * Holds what Modifier.selectable gave it: selected (field enabled, as SelectableElement spells
 * it), the interaction source, the indication, whether it is enabled for clicks, the click label,
 * the role and onClick. The stand-in wires no view to it (only CombinedModifier CLICK elements
 * are): click() is the click as the real node runs it.
 */
public final class SelectionNode extends LayoutModifierNode {
    /** selected. */
    public boolean enabled;
    public ColorSource interactionSource;
    public ShapeSource indicationNodeFactory;
    public boolean useLocalIndication;
    public boolean clickEnabled;
    public String onClickLabel;
    public BorderSpec role;
    public ClickAction onClick;

    public SelectionNode(ColorSource interactionSource, ShapeSource indicationNodeFactory, boolean useLocalIndication,
            boolean clickEnabled, String onClickLabel, BorderSpec role, ClickAction onClick) {
        updateNode(interactionSource, indicationNodeFactory, useLocalIndication, clickEnabled, onClickLabel, role, onClick);
    }

    public void updateNode(ColorSource interactionSource, ShapeSource indicationNodeFactory, boolean useLocalIndication,
            boolean clickEnabled, String onClickLabel, BorderSpec role, ClickAction onClick) {
        this.interactionSource = interactionSource;
        this.indicationNodeFactory = indicationNodeFactory;
        this.useLocalIndication = useLocalIndication;
        this.clickEnabled = clickEnabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    /** A click: onClick runs only while the node is enabled for clicks. */
    public void click() {
        if (clickEnabled) {
            onClick.invoke();
        }
    }
}
