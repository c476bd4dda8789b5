// Stand-in for androidx.compose.ui.draw.DrawResult (scrambled name DrawOutcome).
package unnamed;

/** The cached draw block: run on every draw with the draw scope. */
public final class DrawOutcome {
    public final ActivityLog block;

    public DrawOutcome(ActivityLog block) {
        this.block = block;
    }
}
