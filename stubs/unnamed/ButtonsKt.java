// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt (scrambled name ButtonsKt).
package unnamed;

/** The semantics property helpers; the callers read only the delegated-property list here. */
public final class ButtonsKt {
    /** Not in the source: the list's length (ScrollingLayoutNode reads index 13; 32 leaves room). */
    public static final ButtonRules[] RULES = newRules(32);
    /** The same list under the name ScrollingLayoutNode uses. */
    public static final ButtonRules[] rules = RULES;

    private ButtonsKt() {
    }

    private static ButtonRules[] newRules(int count) {
        ButtonRules[] rules = new ButtonRules[count];
        for (int i = 0; i < count; i++) {
            rules[i] = new ButtonRules(i);
        }
        return rules;
    }
}
