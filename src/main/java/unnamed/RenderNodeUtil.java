/*
 * Thin static wrappers over android.graphics.RenderNode setters, which is available from API level
 * 29. Each method forwards exactly one call with no state of its own. The reset methods write 0 to
 * a translation or rotation axis, and paired enable/disable methods pass true or false for the
 * same property.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;

public abstract class RenderNodeUtil {
    public static void setElevation(RenderNode node, float elevation) {
        node.setElevation(elevation);
    }

    /**
     * Zero removes any horizontal translation applied to the node.
     */
    public static void resetTranslationX(RenderNode node) {
        node.setTranslationX(0.0f);
    }

    public static void resetRotationY(RenderNode node) {
        node.setRotationY(0.0f);
    }

    public static void resetRotationZ(RenderNode node) {
        node.setRotationZ(0.0f);
    }

    public static void resetTranslationY(RenderNode node) {
        node.setTranslationY(0.0f);
    }

    public static void setScaleY(RenderNode node, float scaleY) {
        node.setScaleY(scaleY);
    }

    public static void setAmbientShadowColor(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    public static void setPosition(RenderNode node, int left, int top, int right, int bottom) {
        node.setPosition(left, top, right, bottom);
    }

    public static void setOutline(RenderNode node, Outline outline) {
        node.setOutline(outline);
    }

    /**
     * Passing true makes the node render into an offscreen layer, and the given paint is applied
     * when that layer is composited.
     */
    public static void enableCompositingLayer(RenderNode node, Paint paint) {
        node.setUseCompositingLayer(true, paint);
    }

    public static void setClipToBounds(RenderNode node, boolean clipToBounds) {
        node.setClipToBounds(clipToBounds);
    }

    public static void setAlpha(RenderNode node, float alpha) {
        node.setAlpha(alpha);
    }

    public static void setSpotShadowColor(RenderNode node, int color) {
        node.setSpotShadowColor(color);
    }

    /**
     * The same call with false, so the node draws directly again; paint is still handed through.
     */
    public static void disableCompositingLayer(RenderNode node, Paint paint) {
        node.setUseCompositingLayer(false, paint);
    }

    public static void setClipToOutline(RenderNode node, boolean clipToOutline) {
        node.setClipToOutline(clipToOutline);
    }

    /**
     * True tells the renderer the content may overlap, which affects how alpha is applied.
     */
    public static void enableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(true);
    }

    public static void setScaleX(RenderNode node, float scaleX) {
        node.setScaleX(scaleX);
    }

    public static void disableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(false);
    }

    /**
     * An explicit pivot replaces the default one until resetPivot is called.
     */
    public static void setPivotX(RenderNode node, float pivotX) {
        node.setPivotX(pivotX);
    }

    public static void resetRotationX(RenderNode node) {
        node.setRotationX(0.0f);
    }

    public static void setPivotY(RenderNode node, float pivotY) {
        node.setPivotY(pivotY);
    }

    /**
     * Clears any pivot set through setPivotX or setPivotY, returning the node to its default
     * pivot.
     */
    public static void resetPivot(RenderNode node) {
        node.resetPivot();
    }

    /**
     * The value is forwarded unchanged to RenderNode.setCameraDistance.
     */
    public static void setCameraDistance(RenderNode renderNode, float distance) {
        renderNode.setCameraDistance(distance);
    }
}
