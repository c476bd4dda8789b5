// Stand-in for an R8-merged Function0 lambda class with two captures (scrambled name CapturingFactoryLambda).
package unnamed;

/** A factory picked by kind. Kind 17: a lazy layout's registry over the parent registry and holder, nothing restored. */
public final class CapturingFactoryLambda implements ClickAction<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public CapturingFactoryLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 17:
                return new RegistryWrapper((SaveableRegistry) first, (SaveableRegistryHolder) second, null);
            default:
                throw new IllegalStateException("Unknown factory kind " + kind);
        }
    }
}
