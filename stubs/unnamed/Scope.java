// Stand-in for androidx.compose.ui.draw.CacheDrawScope as CallbackDispatcher 8 uses it (scrambled
// name Scope in package unnamed; no caller constructs that kind).
package unnamed;

/** The cache-draw scope: its node (size, layout direction) and the draw block it attaches. */
public class Scope {
    /** The node; DrawCacheScope gets it after construction (CachedDrawNode links itself). */
    public CachedDrawNode owner;
    /** The draw block set by attach (onDrawBehind). */
    public Object drawBlock;

    public Scope(CachedDrawNode owner) {
        this.owner = owner;
    }

    /** onDrawBehind(block): keeps the block as the cached draw result and returns it. */
    public Object attach(Object block) {
        this.drawBlock = block;
        return block;
    }
}
