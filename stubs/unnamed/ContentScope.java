// Stand-in for androidx.compose.ui.layout.SubcomposeMeasureScope as the pager measure policy reads it (scrambled name ContentScope).
package unnamed;

/** The measure scope of a pager: density, layout direction, lookahead, and layout(...) for the result. */
public interface ContentScope {
    int roundToPx(float dp);

    float toDp(int px);

    Source getLayoutDirection();

    boolean isLookingAhead();

    LayoutResult layout(int width, int height, EmptyMapping alignmentLines, ActivityLog placementBlock);
}
