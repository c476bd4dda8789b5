// Stand-in for kotlin.jvm.internal.Ref.FloatRef (scrambled name FloatBox).
package unnamed;

public final class FloatBox {
    public float value;
}
