// Stand-in for androidx.compose.ui.node.SemanticsModifierNode (R8 name v72): j0 = applySemantics.
package unnamed;

public interface v72 {
    void j0(f82 receiver);
}
