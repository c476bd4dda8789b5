// Stand-in for helpers merged under one scrambled name (UiCommon): HorizontalDivider and
// Intrinsics.areEqual.
package unnamed;

import java.util.Objects;

public final class UiCommon {
    private UiCommon() {
    }

    /**
     * HorizontalDivider(modifier, thickness, color): a full-width line of the colour, thickness
     * dp high (1 dp when 0 is given, the material default).
     */
    public static void drawBackgroundBox(Composer2 modifier, float thickness, long color, SlotComposer composer,
            int changed) {
        Composer2 line = ModifierFactory.height(ModifierFactory.b(modifier == null ? pa1.a : modifier, 1.0f),
                thickness > 0f ? thickness : 1.0f);
        ViewNode.layout(composer, ContainerNode.n(line, color, null), null);
    }

    /** Intrinsics.areEqual. */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
