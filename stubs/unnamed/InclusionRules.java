// Stand-in for androidx.compose.ui.text.TextInclusionStrategy (scrambled name InclusionRules).
package unnamed;

/** Whether a character's bounds count as inside a selection rectangle. */
public interface InclusionRules {
    /** ContainsCenter: the character's center lies inside the rectangle. */
    InclusionRules DEFAULT = (textBounds, rect) -> {
        float x = (textBounds.left + textBounds.right) / 2f;
        float y = (textBounds.top + textBounds.bottom) / 2f;
        return x >= rect.left && x < rect.right && y >= rect.top && y < rect.bottom;
    };

    boolean isIncluded(SelectionRect textBounds, SelectionRect rect);
}
