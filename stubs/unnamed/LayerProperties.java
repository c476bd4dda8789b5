// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope (the setters a graphics-layer block calls).
package unnamed;

public interface LayerProperties {
    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    void setAlpha(float alpha);

    /** The pivot, packed as two fractions (x float bits high, y low). */
    void setTransformOrigin(long transformOrigin);
}
