// Stand-in for an R8-merged flow collector class (scrambled name r40).
package unnamed;

import kotlin.Unit;

/**
 * A flow collector picked by kind. Kind 1 (Flow.first(predicate)): keeps the first value the
 * predicate accepts in the result holder and aborts the collection.
 */
public class r40 implements ChannelFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    public r40(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object value, Continuation continuation) {
        switch (kind) {
            case 1:
                if (Boolean.TRUE.equals(((yg0) first).f(value, continuation))) {
                    ((zw1) second).f = value;
                    throw new b(this);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown collector kind " + kind);
        }
    }
}
