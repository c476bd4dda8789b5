/*
 * A callable reference to System.currentTimeMillis; the shared CURRENT_TIME instance returns the
 * current wall-clock time in milliseconds, boxed as a Long, on each invoke().
 */
package unnamed;

public final class CurrentTimeMillisRef extends jh0 implements ClickAction {
    /**
     * The super arguments name the target as System.currentTimeMillis with the JVM descriptor
     * "()J", a method taking no arguments and returning long.
     */
    public static final CurrentTimeMillisRef CURRENT_TIME = new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
