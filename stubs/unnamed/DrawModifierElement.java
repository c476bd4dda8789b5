// Stand-in for androidx.compose.ui.draw.DrawBehindElement (scrambled name DrawModifierElement).
package unnamed;

/** Modifier.drawBehind(onDraw): kept in the chain; the stand-in views draw nothing. */
@SuppressWarnings("rawtypes")
public final class DrawModifierElement implements Composer2 {
    public final ActivityLog onDraw;

    public DrawModifierElement(ActivityLog onDraw) {
        this.onDraw = onDraw;
    }
}
