// Stand-in for com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable (not served here).
// Scrambled name Parcelable2.
package unnamed;

/** The same base as {@link AbstractSafeParcelable}, under the name most parcelables use. */
public abstract class Parcelable2 extends AbstractSafeParcelable {
}
