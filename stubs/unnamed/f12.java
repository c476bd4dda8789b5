// Stand-in for androidx.compose.foundation.layout.RowScope (scrambled name f12).
package unnamed;

/** Receiver of a row's content lambda (button labels). */
public interface f12 {
    /** RowScope.align(alignment): kept on the child's modifier. */
    default CombinedModifier a(Composer2 modifier, Object alignment) {
        return modifier.then(new AlignmentWrapper(alignment));
    }
}
