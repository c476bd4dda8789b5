// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (R8 name og2).
package unnamed;

/** The continuation class of a suspend lambda, with the lambda's arity. */
public abstract class og2 extends nw implements kotlin.jvm.internal.FunctionBase {
    private final int arity;

    public og2(int arity, mw completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return completionOf() == null ? kotlin.jvm.internal.Reflection.renderLambdaToString(this) : super.toString();
    }
}
