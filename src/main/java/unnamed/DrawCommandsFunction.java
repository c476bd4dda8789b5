/*
 * Placement callback whose behaviour depends on kind. Kind 0 walks each MeasuredItem and places
 * each of its placeables at the item's stored offsets. It flips them along the main axis when the
 * item is reversed, offsets them by basePosition, and mirrors horizontal items for right-to-left
 * parents. Any other kind places each element of items, which must be ComponentBase, at (0, 0).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class DrawCommandsFunction implements ActivityLog {
    public final int kind;
    public final ArrayList items;

    public DrawCommandsFunction(int i, ArrayList arrayList) {
        this.kind = i;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PlacementContext scope = (PlacementContext) obj;
                int size = this.items.size();

                for(int i = 0; i < size; ++i) {
                    MeasuredItem item = (MeasuredItem) this.items.get(i);
                    DefaultLayerBlock layerBlock = DefaultLayerBlock.INSTANCE;
                    List placeables = item.placeables;
                    boolean vertical = item.isVertical;
                    // Integer.MIN_VALUE is the sentinel for an item whose position has not been
                    // set yet, so placing it is reported through Preconditions2.fail.
                    if (item.mainAxisSize == Integer.MIN_VALUE) {
                        Preconditions2.fail("position() should be called first");
                    }

                    int placeableCount = placeables.size();

                    for(int j = 0; j < placeableCount; ++j) {
                        ComponentBase componentBase = (ComponentBase) placeables.get(j);
                        // offsets holds x,y pairs: placeable j reads indices 2j and 2j+1.
                        int x = item.offsets[j * 2];
                        // x goes in the high 32 bits and y in the low 32. Masking y stops a
                        // negative y from sign-extending over x, so x=3, y=-1 packs to
                        // 0x00000003FFFFFFFF.
                        long packed = (long)x << 32 | Long.valueOf((long)item.offsets[j * 2 + 1]) & 4294967295L;
                        if (item.reversed) {
                            // Only the main-axis coordinate is flipped: the new value is
                            // mainAxisSize - coordinate - size along that axis. Vertical:
                            // mainAxisSize 100, y 10, height 20 gives y 70, and x is unchanged.
                            // Horizontal uses width in the same way.
                            int reversedX = vertical ? (int)(packed >> 32) : item.mainAxisSize - (int)(packed >> 32) - (vertical ? componentBase.height : componentBase.width);
                            int reversedY = vertical ? item.mainAxisSize - (int)(packed & 4294967295L) - (vertical ? componentBase.height : componentBase.width) : (int)(packed & 4294967295L);
                            packed = Long.valueOf((long)reversedY) & 4294967295L | (long)reversedX << 32;
                        }

                        // The unpacked position is offset by the item's basePosition through
                        // FloatEquality.plus.
                        long position = FloatEquality.plus(packed, item.basePosition);
                        if (vertical) {
                            int defaultWidth = PlacementDefaults.width;
                            // In every branch scope.prepare runs on the placeable before placeAt,
                            // and contentOffset is applied last.
                            scope.prepare(componentBase);
                            long placed = FloatEquality.plus(position, componentBase.contentOffset);
                            componentBase.placeAt(placed, 0.0F, layerBlock);
                        } else {
                            int defaultWidth = PlacementDefaults.width;
                            // Mirroring needs a non-LTR direction and a known parent width.
                            // Example: parentWidth 300, width 50, x 20 gives x 230, and y is kept.
                            if (scope.layoutDirection() != Source.Ltr && scope.parentWidth() != 0) {
                                // mirror the horizontal position for right-to-left layouts
                                int y = (int)(position & 4294967295L);
                                int mirroredX = scope.parentWidth() - componentBase.width - (int)(position >> 32);
                                long mirrored = Long.valueOf((long)y) & 4294967295L | (long)mirroredX << 32;
                                scope.prepare(componentBase);
                                position = FloatEquality.plus(mirrored, componentBase.contentOffset);
                                componentBase.placeAt(position, 0.0F, layerBlock);
                            } else {
                                scope.prepare(componentBase);
                                long placed = FloatEquality.plus(position, componentBase.contentOffset);
                                componentBase.placeAt(placed, 0.0F, layerBlock);
                            }
                        }
                    }
                }

                return Unit.INSTANCE;
            default:
                PlacementContext scope2 = (PlacementContext) obj;
                int count = this.items.size();

                // Fallback kind: no offsets or mirroring, just each element placed at the origin.
                for(int k = 0; k < count; ++k) {
                    PlacementContext.place(scope2, (ComponentBase)this.items.get(k), 0, 0);
                }

                return Unit.INSTANCE;
        }
    }
}
