// Stand-in for androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
// (scrambled name ServiceAdapter).
package unnamed;

/**
 * Holds the one text field node registered with it and, while one is, the stylus handwriting
 * trigger flow. No platform input session is started by this stand-in, so there is none to stop.
 */
public class ServiceAdapter {
    /** The registered node, or null. */
    public TextFieldNode textInputModifierNode;
    /** The stylus handwriting trigger (MutableSharedFlow<Unit>), or null when none is set. */
    public Sink2 stylusHandwritingTrigger;

    /** The stylus handwriting trigger, or null. */
    public final Sink2 getChannel() {
        return this.stylusHandwritingTrigger;
    }

    /** stopInput: ends the input session; this stand-in never starts one. */
    public void detach() {
    }

    /** unregisterModifier: the node leaves only if it is the registered one. */
    public final void removeNode(TextFieldNode node) {
        if (this.textInputModifierNode == node) {
            this.textInputModifierNode = null;
        }
    }

    /** The same as removeNode, under the name the node's onDetach calls. */
    public final void unregisterNode(TextFieldNode node) {
        removeNode(node);
    }
}
