// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt (R8 name d82): the setters LambdaDispatcher calls.
package unnamed;

import java.util.Collections;

public final class d82 {
    private d82() {
    }

    /** contentDescription = text. */
    public static void b(f82 receiver, String text) {
        receiver.b(Buttons.CONTENT_DESCRIPTION, Collections.singletonList(text));
    }

    /** role = value. */
    public static void c(f82 receiver, int role) {
        receiver.b(Buttons.ROLE, role);
    }
}
