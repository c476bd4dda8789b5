// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (scrambled name zw1).
package unnamed;

public final class zw1 {
    public Object f;
}
