// Stand-in for com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable (not served here).
// R8 name o0.
package unnamed;

/** The same base as {@link AbstractSafeParcelable}, under its R8 name. */
public abstract class o0 extends AbstractSafeParcelable {
}
