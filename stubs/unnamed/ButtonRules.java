// Stand-in for kotlin.reflect.KProperty as androidx.compose.ui.semantics.SemanticsPropertiesKt lists its delegated properties (scrambled name ButtonRules).
package unnamed;

/** One delegated semantics property, by its position in the list. */
public final class ButtonRules {
    public final int index;

    public ButtonRules(int index) {
        this.index = index;
    }
}
