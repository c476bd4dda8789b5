// Stand-in for the function reference System::currentTimeMillis (scrambled name DefaultClickAction).
package unnamed;

/** The wall clock as a function of no arguments: each call gives System.currentTimeMillis(). */
public final class DefaultClickAction implements ClickAction {
    public static final DefaultClickAction INSTANCE = new DefaultClickAction();

    private DefaultClickAction() {
    }

    @Override
    public Object invoke() {
        return System.currentTimeMillis();
    }
}
