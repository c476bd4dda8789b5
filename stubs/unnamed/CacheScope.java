// Stand-in for androidx.compose.ui.draw.CacheDrawScope as TimedActionLambda builds a cache in it
// (scrambled name CacheScope; DrawSource is the same scope as JsonValidator.renderToBitmap takes it).
package unnamed;

/**
 * The scope a drawWithCache block runs in: drawTarget gives the size drawn at, and draw
 * (onDrawBehind) sets the block drawn behind the content until the cache is rebuilt.
 */
public class CacheScope extends DrawSource {
    public final CacheParams drawTarget;
    public DrawOutcome drawResult;

    public CacheScope(CacheParams drawTarget, LayoutDirectionSource owner) {
        super(owner);
        this.drawTarget = drawTarget;
    }

    /** onDrawBehind(block): the cached draw result. */
    public DrawOutcome draw(ActivityLog block) {
        DrawOutcome result = new DrawOutcome(block);
        this.drawResult = result;
        return result;
    }
}
