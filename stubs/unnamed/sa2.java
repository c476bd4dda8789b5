// Stand-in for androidx.compose.ui.graphics.SimpleGraphicsLayerModifier (R8 name sa2): the values its layer block copies.
package unnamed;

public class sa2 {
    /** scaleX, scaleY, alpha, shadowElevation, rotationZ, cameraDistance. */
    public float t;
    public float u;
    public float v;
    public float w;
    public float x;
    public float y;
    /** shape. */
    public Object z;
    /** clip. */
    public boolean A;
    /** ambientShadowColor, spotShadowColor. */
    public long B;
    public long C;
    /** compositingStrategy. */
    public int D;
}
