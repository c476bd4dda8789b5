// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt (scrambled name ButtonsKt).
package unnamed;

/** The semantics property helpers; the callers read only the delegated-property list here. */
public final class ButtonsKt {
    /** Not in the source: the list's length (ScrollingLayoutNode reads index 13; 32 leaves room). */
    public static final ButtonRules[] RULES = newRules(32);
    /** The same list under the name ScrollingLayoutNode uses. */
    public static final ButtonRules[] rules = RULES;

    /** The delegated-property list under the name VpnToggleAction reads (KProperty as PropertyKey). */
    public static final PropertyKey[] properties = newProperties(32);

    private ButtonsKt() {
    }

    /** receiver.isTraversalGroup = true (the scroll container's semantics). */
    public static void prepareSemantics(ResultCallback receiver) {
        receiver.onResult(Buttons.IS_TRAVERSAL_GROUP, Boolean.TRUE);
    }

    /** receiver.role = Role(role). */
    public static void resetStyle(ResultCallback receiver, int role) {
        receiver.onResult(Buttons.ROLE, new RoleInfo(role));
    }

    /** receiver.contentDescription = label (a one-element list). */
    public static void setLabel(ResultCallback receiver, String label) {
        receiver.onResult(Buttons.CONTENT_DESCRIPTION, java.util.Collections.singletonList(label));
    }

    private static PropertyKey[] newProperties(int count) {
        PropertyKey[] properties = new PropertyKey[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new PropertyKey(i);
        }
        return properties;
    }

    private static ButtonRules[] newRules(int count) {
        ButtonRules[] rules = new ButtonRules[count];
        for (int i = 0; i < count; i++) {
            rules[i] = new ButtonRules(i);
        }
        return rules;
    }
}
