// Stand-in for the function reference System::currentTimeMillis (scrambled name CurrentTimeSource).
package unnamed;

/** The wall clock as a function of no arguments: each call gives System.currentTimeMillis(). */
public final class CurrentTimeSource implements ClickAction {
    public static final CurrentTimeSource INSTANCE = new CurrentTimeSource();

    private CurrentTimeSource() {
    }

    @Override
    public Object invoke() {
        return System.currentTimeMillis();
    }
}
