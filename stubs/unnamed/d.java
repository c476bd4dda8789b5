// Stand-in for an R8-merged lambda class (scrambled name d).
package unnamed;

import kotlin.Unit;

/**
 * A one-argument lambda picked by kind. Kind 27: the radio button's dot, drawn with the animated
 * color (first) and radius (second); the stand-in Canvas draws nothing, so it has nothing to draw on.
 */
public class d implements ActivityLog<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public d(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            case 27:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown lambda kind " + kind);
        }
    }
}
