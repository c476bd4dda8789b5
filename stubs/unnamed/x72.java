// Stand-in for androidx.compose.ui.semantics.SemanticsNode (R8 name x72); the project only carries nodes along so far.
package unnamed;

/** One node of the semantics tree. */
public class x72 {

    /** The node's semantics configuration. */
    public Object f;
}
