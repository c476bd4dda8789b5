/*
 * Holds the Android EdgeEffects for the four edges of a scrollable area, all tinted with one
 * color. Each getter builds its effect on first use through createEdgeEffect, which picks the
 * implementation by API level and applies the packed size when one is set, then caches it in the
 * public field for later calls.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class OverscrollEffects {
    public EdgeEffect topEdge;
    public EdgeEffect bottomEdge;
    public EdgeEffect leftEdge;
    public EdgeEffect rightEdge;

    public EdgeEffect topEdgeSpare;
    public EdgeEffect bottomEdgeSpare;
    public EdgeEffect leftEdgeSpare;
    public EdgeEffect rightEdgeSpare;

    public final Context context;
    public final int color;

    /**
     * Packs width into the high 32 bits and height into the low 32 bits. A value of 0 means no
     * size has been set, so createEdgeEffect skips setSize.
     */
    public long size;

    public OverscrollEffects(Context context, int color) {
        this.context = context;
        this.color = color;
        this.size = 0;
    }

    public static boolean isAnimating(EdgeEffect effect) {
        return effect == null ? false : !effect.isFinished();
    }

    public static boolean isStretched(EdgeEffect effect) {
        // A null effect gives false. Below API 31 the distance is taken as 0, so the result there
        // is always false.
        return effect == null ? false : !((Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(effect) : 0.0f) == 0.0f);
    }

    public final EdgeEffect createEdgeEffect(ScrollAxis orientation) {
        EdgeEffect edge;
        if (Build.VERSION.SDK_INT >= 31) {
            edge = EdgeEffectApi31.create(context);
        } else {
            edge = new LegacyEdgeEffect(context);
        }
        edge.setColor(color);
        // Example: a size of (300L << 32) | 120 gives width 300 and height 120. A vertical effect
        // then gets setSize(300, 120) and a horizontal one gets setSize(120, 300), with the two
        // values swapped.
        if (!Equality.isEqual(this.size, 0L)) {
            long currentSize = this.size;
            int widthPixels = (int) (currentSize >> 32);
            int heightPixels = (int) (currentSize & 4294967295L);
            if (orientation == ScrollAxis.Vertical) {
                edge.setSize(widthPixels, heightPixels);
            } else {
                edge.setSize(heightPixels, widthPixels);
            }
        }
        return edge;
    }

    /**
     * Top and bottom use the vertical axis, left and right the horizontal one. A size set after an
     * effect exists does not reach that effect, because only newly created effects read size.
     */
    public final EdgeEffect getTopEdge() {
        EdgeEffect effect = this.topEdge;
        if (effect == null) {
            effect = createEdgeEffect(ScrollAxis.Vertical);
            this.topEdge = effect;
        }
        return effect;
    }

    public final EdgeEffect getLeftEdge() {
        EdgeEffect effect = this.leftEdge;
        if (effect == null) {
            effect = createEdgeEffect(ScrollAxis.Horizontal);
            this.leftEdge = effect;
        }
        return effect;
    }

    public final EdgeEffect getRightEdge() {
        EdgeEffect effect = this.rightEdge;
        if (effect == null) {
            effect = createEdgeEffect(ScrollAxis.Horizontal);
            this.rightEdge = effect;
        }
        return effect;
    }

    public final EdgeEffect getBottomEdge() {
        EdgeEffect effect = this.bottomEdge;
        if (effect == null) {
            effect = createEdgeEffect(ScrollAxis.Vertical);
            this.bottomEdge = effect;
        }
        return effect;
    }
}
