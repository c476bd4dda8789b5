// Stand-in for androidx.compose.ui.Modifier.Companion (scrambled name EmptyModifier).
package unnamed;

/** The empty modifier under the names these files give it. */
public final class EmptyModifier extends CombinedModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
    public static final EmptyModifier DEFAULT = INSTANCE;

    private EmptyModifier() {
        super(new Object[0]);
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
