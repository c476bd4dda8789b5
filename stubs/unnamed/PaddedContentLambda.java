// Stand-in for material3 ScaffoldLayout's main-content lambda (MiscUtils.StatusPanel).
package unnamed;

import kotlin.Unit;

/**
 * Composes the Scaffold content with its inner padding. The stand-in lays the bars out beside the
 * content instead of over it and reports no window insets, so the padding is zero on every side.
 */
public final class PaddedContentLambda implements BinaryOperator {
    public final ComputedValue content;
    public final MutableFlag2 insets;

    public PaddedContentLambda(ComputedValue content, MutableFlag2 insets) {
        this.content = content;
        this.insets = insets;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SlotComposer c = (SlotComposer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            this.content.invoke(new SessionState(0.0f, 0.0f, 0.0f, 0.0f), composer, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
