// Stand-in for androidx.compose.ui.draw.CacheDrawScope (scrambled name DrawCacheScope).
package unnamed;

/**
 * The scope a drawWithCache block runs in. It is the Scope that the block (CallbackDispatcher 8)
 * casts its receiver to: owner is the node (size, layout direction), and attach (onDrawWithContent)
 * keeps the draw block as the cached draw result.
 */
public class DrawCacheScope extends Scope {
    public DrawOutcome drawResult;

    public DrawCacheScope() {
        super(null);
    }

    @Override
    public Object attach(Object block) {
        super.attach(block);
        drawResult = new DrawOutcome((ActivityLog) block);
        return drawResult;
    }
}
