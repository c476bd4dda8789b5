/*
 * A three-argument suspend lambda with three kinds. c checks the argument types for its kind,
 * makes a fresh instance of the same kind bound to the given continuation, and runs it at once
 * through p with Unit. p passes its input to ParcelHelper.throwIfFailure and returns Unit; all
 * three kinds do the same there.
 */
package unnamed;

import kotlin.Unit;

public final class SuspendLambdaAction extends og2 implements zg0 {
    public final int kind;

    public SuspendLambdaAction(int arity, mw continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                tx scope = (tx)obj;
                long offset = ((ig1)obj2).a;
                mw continuation = (mw)obj3;
                // A new instance for each call gives every invocation its own continuation; it is
                // driven synchronously and c returns Unit whatever p does.
                new SuspendLambdaAction(3, continuation, 0).p(unit);
                return unit;
            case 1:
                tx scope2 = (tx)obj;
                ((Number)obj2).floatValue();
                mw continuation2 = (mw)obj3;
                new SuspendLambdaAction(3, continuation2, 1).p(unit);
                return unit;
            default:
                hs1 scope3 = (hs1)obj;
                long offset2 = ((ig1)obj2).a;
                mw continuation3 = (mw)obj3;
                new SuspendLambdaAction(3, continuation3, 2).p(unit);
                return unit;
        }
    }

    @Override
    public final Object p(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // A failure result throws out of p here; anything else completes with Unit.
                ParcelHelper.throwIfFailure(obj);
                return unit;
            case 1:
                ParcelHelper.throwIfFailure(obj);
                return unit;
            default:
                ParcelHelper.throwIfFailure(obj);
                return unit;
        }
    }
}
