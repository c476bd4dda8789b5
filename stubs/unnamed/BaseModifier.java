// Stand-in for androidx.compose.ui.Modifier.Companion (scrambled name BaseModifier).
package unnamed;

/** The empty modifier under the names these files give it. */
public final class BaseModifier extends CombinedModifier {
    public static final BaseModifier INSTANCE = new BaseModifier();
    public static final BaseModifier EMPTY = INSTANCE;
    public static final BaseModifier empty = INSTANCE;

    private BaseModifier() {
        super(new Object[0]);
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
