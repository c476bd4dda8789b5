// Stand-in for the ruler tracking of androidx.compose.ui.node.LookaheadCapablePlaceable (scrambled name DirtySet).
package unnamed;

/**
 * The rulers (observer keys) a node provided in its last capture, with a flag per key (0 unchanged,
 * 1 value changed, 2 handled, 3 removed), and the two scratch sets LayoutNodeBase.performRendering
 * fills: nextObservers (nodes to reset) and currentObservers (keys to resolve up the chain).
 */
public final class DirtySet {
    public ObserverKey[] nodes = new ObserverKey[4];
    public byte[] flags = new byte[4];
    public int count;
    public final HashMapTable nextObservers = new HashMapTable();
    public final HashMapTable currentObservers = new HashMapTable();
}
