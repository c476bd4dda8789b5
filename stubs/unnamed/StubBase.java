// Stand-in for com.google.android.gms.internal.common.zzb (binder stub base) (not served here).
// That is: the Play-services binder stub base (com.google.android.gms.internal.*.zzb; scrambled name StubBase).
package unnamed;

/** {@link BaseWrapper} under the name AccountAccessorStub uses. */
public abstract class StubBase extends BaseWrapper {
    public StubBase(int kind) {
        super(kind);
    }
}
