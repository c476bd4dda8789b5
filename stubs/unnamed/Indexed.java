// Stand-in for kotlin.jvm.internal.FunctionBase (scrambled name Indexed).
package unnamed;

/** A function object that knows its arity, named getIndex here. */
public interface Indexed extends kotlin.jvm.internal.FunctionBase {
    int getIndex();

    @Override
    default int getArity() {
        return getIndex();
    }
}
