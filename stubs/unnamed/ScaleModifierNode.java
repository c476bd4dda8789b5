// Stand-in for androidx.compose.ui.graphics.GraphicsLayerElement (not served here).
// Scrambled name ScaleModifierNode (JsonValidator.scaleModifier / graphicsLayerAlpha). The stand-in
// views do not draw layers: the element stays in the modifier chain with its values.
package unnamed;

/** A graphics layer: scale, alpha, shadow elevation, transform origin, shape, clip and shadow colours. */
public final class ScaleModifierNode implements Composer2 {
    public final float scaleX;
    public final float scaleY;
    public final float alpha;
    public final float shadowElevation;
    /** TransformOrigin packed as two floats. */
    public final long transformOrigin;
    public final ShapeType shape;
    public final boolean clip;
    public final long ambientShadowColor;
    public final long spotShadowColor;

    public ScaleModifierNode(float scaleX, float scaleY, float alpha, float shadowElevation, long transformOrigin, ShapeType shape, boolean clip, long ambientShadowColor, long spotShadowColor) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.shadowElevation = shadowElevation;
        this.transformOrigin = transformOrigin;
        this.shape = shape;
        this.clip = clip;
        this.ambientShadowColor = ambientShadowColor;
        this.spotShadowColor = spotShadowColor;
    }
}
