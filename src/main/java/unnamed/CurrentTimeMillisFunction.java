/*
 * Zero-argument function object whose invoke returns the current wall-clock time in milliseconds,
 * boxed as a Long; one shared instance is kept in INSTANCE.
 */
package unnamed;

public final class CurrentTimeMillisFunction extends AdaptedFunction implements ClickAction {
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
