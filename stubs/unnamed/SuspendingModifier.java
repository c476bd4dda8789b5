// Stand-in for the semantics block of androidx.compose.foundation.text.selection's SelectionHandle
// (scrambled name SuspendingModifier; JsonValidator.Surface remembers it and passes it to
// Modifier.semantics).
package unnamed;

import kotlin.Unit;

/**
 * Writes the selection handle's info under the handle key: which handle (start or end), where it
 * is now (asked from the offset provider each time), its anchor (right when it hangs from the
 * end, else left) and visible.
 */
public final class SuspendingModifier implements ActivityLog<Object, Object> {
    public final PaddingValues offsetProvider;
    public final boolean isStartHandle;
    public final boolean anchorEnd;

    public SuspendingModifier(PaddingValues offsetProvider, boolean isStartHandle, boolean anchorEnd) {
        this.offsetProvider = offsetProvider;
        this.isStartHandle = isStartHandle;
        this.anchorEnd = anchorEnd;
    }

    @Override
    public Object apply(Object receiver) {
        // The offset provider is a function of no arguments (OffsetProvider.provide); see ContentWrapper2.
        long position = ((Number) ((BorderParams) this.offsetProvider).invoke()).longValue();
        ((HandleInfoReceiver) receiver).onResult(SelectionHandles.HANDLE, new HandlePlacement(
                isStartHandle ? HandleKind.SelectionStart : HandleKind.SelectionEnd, position,
                anchorEnd ? HandleAnchor.Right : HandleAnchor.Left, true));
        return Unit.INSTANCE;
    }
}
