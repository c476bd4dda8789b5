// Stand-in for the object DefaultValueProvider kind 21 returns (scrambled name DragEffectNode).
package unnamed;

/** Not in the source: which library object this is; it has no member called. */
public final class DragEffectNode {
    public static final DragEffectNode INSTANCE = new DragEffectNode();

    private DragEffectNode() {
    }
}
