// Stand-in for androidx.compose.ui.Modifier.Companion (scrambled name ModifierRoot).
package unnamed;

/** The empty modifier, as these files name it. */
public final class ModifierRoot extends CombinedModifier {
    public static final ModifierRoot INSTANCE = new ModifierRoot();

    private ModifierRoot() {
        super(new Object[0]);
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
