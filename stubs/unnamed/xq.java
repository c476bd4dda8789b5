// Stand-in for androidx.compose.foundation.layout.ColumnScope (scrambled name xq).
package unnamed;

/** Receiver of a column's content lambda; the stand-in column is a vertical LinearLayout. */
public interface xq {
    /** ColumnScope.align(alignment): kept on the child's modifier. */
    default CombinedModifier a(Composer2 modifier, Object alignment) {
        return modifier.then(new AlignmentWrapper(alignment));
    }
}
