// Stand-in for Compose function-literal classes folded under one name (scrambled name ScopeCallback).
package unnamed;

/**
 * A function of no arguments chosen by kind: ComputedCache calls one as its item-provider lambda,
 * and MiscUtils.DefaultIconContent remembers kind 7 over its state holder (invoke reads the state).
 */
public final class ScopeCallback implements ClickAction {
    public final Object target;
    public final int kind;

    public ScopeCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 7) {
            // Kind 7 (MiscUtils.DefaultIconContent): the current value of the state it was built over
            // (the remembered layout-coordinates state).
            return ((CoroutineScopeHolder) this.target).getValue();
        }
        throw new IllegalStateException("ScopeCallback kind " + this.kind);
    }
}
