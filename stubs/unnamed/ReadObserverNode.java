// Stand-in for androidx.compose.ui.node.ObserverModifierNode (scrambled name ReadObserverNode).
package unnamed;

/** A node told when state it read while observing (IoUtils.observeReads) has changed. */
public interface ReadObserverNode {
    void onObservedReadsChanged();
}
