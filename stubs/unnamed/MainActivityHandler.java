// Stand-in for kotlin.jvm.functions.Function1 lambdas (not served here).
// That is: R8-merged one-argument lambdas (scrambled name MainActivityHandler): kind 5 is the
// Play Integrity prepare-success callback of IntegrityTokenRequester; kind 18 the bottom sheet's
// gesture-layer block (ScreenLambda).
package unnamed;

import kotlin.Unit;

public final class MainActivityHandler extends ot0<Object> implements ActivityLog<Object, Object> {
    public final int kind;
    public final Object owner;

    public MainActivityHandler(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 5:
                // The prepared provider becomes the one computeVerdict uses.
                ((IntegrityTokenRequester) owner).tokenProvider.set((TokenProvider) arg);
                return Unit.INSTANCE;
            default:
                // Kind 18: a layer block over the sheet's gesture state; the stand-in views draw
                // no layers, so there is nothing to set.
                return Unit.INSTANCE;
        }
    }
}
