// Stand-in for the alignment lambda of Arrangement.spacedBy (scrambled name SpacingAlignment).
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * (size, layoutDirection) -> offset of the spaced children within the free space. Kind 0 aligns
 * them at the start, which leaves no offset.
 */
public final class SpacingAlignment implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;

    public SpacingAlignment(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }
}
