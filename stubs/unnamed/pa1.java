// Stand-in for androidx.compose.ui.Modifier.Companion (scrambled name pa1).
package unnamed;

/** The empty modifier that every chain starts from. */
public final class pa1 extends CombinedModifier {
    public static final pa1 a = new pa1();

    private pa1() {
        super(new Object[0]);
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
