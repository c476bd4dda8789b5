// Stand-in for androidx.compose.foundation.layout.VerticalAlignElement (scrambled name AlignmentWrapper).
package unnamed;

/** RowScope.align(alignment): the child's own cross-axis alignment. The stand-in keeps it only. */
public final class AlignmentWrapper extends CombinedModifier.Element {
    public AlignmentWrapper(Object alignment) {
        super(OTHER, Float.NaN, Float.NaN, Float.NaN, Float.NaN, alignment);
    }
}
