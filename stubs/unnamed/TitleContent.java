// Stand-in for the popup content lambda of androidx.compose.material3 TooltipBox (scrambled name TitleContent).
package unnamed;

import kotlin.Unit;

/**
 * Kind 0: the tooltip as a pane (its title is the label for accessibility) holding the tooltip
 * content. The stand-in is a layout node with the content; the pane title is not shown.
 */
@SuppressWarnings("rawtypes")
public final class TitleContent implements BinaryOperator {
    public final int kind;
    public final String label;
    public final ComputedValue content;

    public TitleContent(int kind, String label, ComputedValue content) {
        this.kind = kind;
        this.label = label;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SlotComposer c = (SlotComposer) composer;
        int flags = ((Number) changed).intValue();
        if (c.O(flags & 1, (flags & 3) != 2)) {
            ViewNode.layout(c, pa1.a, content);
        } else {
            c.R();
        }
        return Unit.INSTANCE;
    }
}
