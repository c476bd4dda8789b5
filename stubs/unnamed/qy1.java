// Stand-in for androidx.compose.ui.graphics.ReusableGraphicsLayerScope (R8 name qy1), as LambdaDispatcher's layer blocks write it.
package unnamed;

/** The scope a graphics layer block writes; f collects one bit per property that changed. */
public class qy1 {
    /** Bits of the properties written since the last reset. */
    public int f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    /** rotationZ (written directly by the caller). */
    public float m;
    public float cameraDistance = 8.0f;
    public Object shape;
    public boolean clip;
    public long ambientShadowColor;
    public long spotShadowColor;
    /** compositingStrategy (written directly by the caller). */
    public int t;
    /** The density the block converts dp with. */
    public k10 r;

    /** scaleX. */
    public void g(float value) {
        if (scaleX != value) { f |= 0x1; scaleX = value; }
    }

    /** scaleY. */
    public void i(float value) {
        if (scaleY != value) { f |= 0x2; scaleY = value; }
    }

    /** alpha. */
    public void c(float value) {
        if (alpha != value) { f |= 0x4; alpha = value; }
    }

    /** shadowElevation. */
    public void j(float value) {
        if (shadowElevation != value) { f |= 0x20; shadowElevation = value; }
    }

    /** cameraDistance. */
    public void n(float value) {
        if (cameraDistance != value) { f |= 0x1000; cameraDistance = value; }
    }

    /** shape. */
    public void k(Object value) {
        if (!mq0.h(shape, value)) { f |= 0x2000; shape = value; }
    }

    /** clip. */
    public void f(boolean value) {
        if (clip != value) { f |= 0x4000; clip = value; }
    }

    /** ambientShadowColor. */
    public void e(long value) {
        if (ambientShadowColor != value) { f |= 0x40; ambientShadowColor = value; }
    }

    /** spotShadowColor. */
    public void l(long value) {
        if (spotShadowColor != value) { f |= 0x80; spotShadowColor = value; }
    }
}
