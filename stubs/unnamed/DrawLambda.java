// Stand-in for the R8-merged draw lambda SharedHandlers.animateEffects builds (kind 8: the text field container) (scrambled name DrawLambda).
package unnamed;

import kotlin.Unit;

/** A draw block; the stand-in does no drawing. */
public final class DrawLambda implements ActivityLog {
    public final int kind;
    public final Object first;
    public final Object second;

    public DrawLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
