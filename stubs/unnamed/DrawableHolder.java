// Stand-in for the R8-merged draw lambda that draws a Drawable (kind 11) (scrambled name DrawableHolder).
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.Unit;

/** Holds the drawable to draw; the stand-in does no drawing. */
public final class DrawableHolder implements DrawCallback {
    public final int kind;
    public final Drawable drawable;

    public DrawableHolder(int kind, Drawable drawable) {
        this.kind = kind;
        this.drawable = drawable;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
