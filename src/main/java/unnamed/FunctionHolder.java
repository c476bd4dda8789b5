/*
 * Abstract base that keeps one BinaryOperator for its subclasses to use.
 */
package unnamed;

public abstract class FunctionHolder {
    public final BinaryOperator function2;

    public FunctionHolder(BinaryOperator function2) {
        this.function2 = function2;
    }
}
