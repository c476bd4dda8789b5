// Stand-in for kotlin.jvm.internal.Ref.IntRef (R8 name xw1).
package unnamed;

/** An int a lambda can change, shared with the code that made it; f is Kotlin's element. */
public final class xw1 {
    public int f;

    public xw1() {
    }

    @Override
    public String toString() {
        return String.valueOf(this.f);
    }
}
