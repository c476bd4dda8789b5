// Stand-in for the function reference System::currentTimeMillis (scrambled name CurrentTimeFunction).
package unnamed;

/** The wall clock as a function of no arguments: each call gives System.currentTimeMillis(). */
public final class CurrentTimeFunction implements ClickAction {
    public static final CurrentTimeFunction INSTANCE = new CurrentTimeFunction();

    private CurrentTimeFunction() {
    }

    @Override
    public Object invoke() {
        return System.currentTimeMillis();
    }
}
