// Stand-in for com.google.android.gms.common.internal.IAccountAccessor.Stub (not served here).
// That is: the IAccountAccessor binder stub (com.google.android.gms.common.internal.IAccountAccessor.Stub; R8 name z1).
package unnamed;

/** b: the stub class's load marker that asInterface reads before resolving a binder. */
public final class z1 {
    public static final int b = 0;

    private z1() {
    }
}
