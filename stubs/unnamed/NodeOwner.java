// Stand-in for the owner-side record of a layout node that tracks its modifier chain's readers (scrambled name NodeOwner).
package unnamed;

/**
 * Holds a layout node, the chain size last seen (lastSize), and the observed values keyed in
 * observers; when the chain size changes those values are marked dirty.
 */
public class NodeOwner {
    public final LayoutNode node;
    public int lastSize = -1;
    public final ObserverMap observers = new ObserverMap();

    public NodeOwner(LayoutNode node) {
        this.node = node;
    }
}
