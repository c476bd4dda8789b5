// Stand-in for layout helpers merged under one scrambled name (ComposeLayout): Arrangement.Top
// and materializeModifier; DragAndDropEvent.positionInRoot (fromConfig).
package unnamed;

public final class ComposeLayout {
    /** Arrangement.Top. */
    public static final BoxSpec defaultArrangement = AddressUtils.ARRANGE_TOP;

    private ComposeLayout() {
    }

    /** DragAndDropEvent.positionInRoot: the event's position, packed as an Offset (x float bits high, y low). */
    public static long fromConfig(DragDropEvent event) {
        float x = event.dragEvent.getX();
        float y = event.dragEvent.getY();
        return MiscUtils.packFloats(x, y);
    }

    public static CombinedModifier resolveModifier(SlotComposer composer, Composer2 modifier) {
        return AddressUtils.materialize(composer, modifier);
    }
}
