// Stand-in for androidx.compose.foundation.AbstractClickableNode as SuspendAction label 0 uses it (scrambled name InteractionNode).
package unnamed;

/**
 * The press records of a clickable node. The stand-in's clicks go through the view's click
 * listener, so nothing records presses here; the members are the ones label 0 reads.
 */
public abstract class InteractionNode {
    public final SlotMap pressInteractions = new SlotMap();
    public Object interactionSource;
    public InteractionEvent pendingInteraction;

    /** Called when the node becomes enabled again. */
    public void onEnabled() {
    }

    /** The node's coroutine scope (Modifier.Node.coroutineScope). */
    public abstract ContextProvider nodeScope();
}
