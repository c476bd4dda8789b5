// Stand-in for androidx.compose.ui.node.SemanticsModifierNode where its applySemantics is spelled
// handleEvent(ResultCallback) (ForwardingHandler; ActionListener spells it apply(f82)).
package unnamed;

/** A modifier node that sets its semantics properties on the receiver it is given. */
public interface SemanticsReceiverNode {
    void handleEvent(ResultCallback receiver);
}
