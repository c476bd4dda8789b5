// Stand-in for a lambda of androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat (R8 name a6).
package unnamed;

import kotlin.Unit;

/**
 * Kind 1: the observed block of a scroll observation scope, which compares the scope's scroll
 * values with the node's and reports a change as an accessibility scroll event. The stand-in
 * keeps no semantics tree (see NOTES-compose), so there is no scroll value to compare and nothing
 * is reported.
 */
public final class a6 implements ClickAction {
    public final int kind;
    public final Object first;
    public final Object second;

    public a6(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
