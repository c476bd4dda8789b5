// Stand-in for kotlin.jvm.internal.Ref.FloatRef (R8 name ww1): a float captured by a lambda.
package unnamed;

public final class ww1 {
    /** element. */
    public float f;
}
