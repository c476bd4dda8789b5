// Stand-in for com.google.android.gms.common.internal.IAccountAccessor (scrambled name AccountAccessor).
package unnamed;

/**
 * The Play-services account accessor binder interface that AccountAccessorStub (its stub)
 * implements; none of its calls are made by the app. R8 also put one app static under this name: ComposeLambda's
 * normalize of the receipt email, the same rules as EmailRules.normalize (as EmailNormalizer and
 * KeyFormat give them).
 */
public interface AccountAccessor {
    /** The normalized receipt email, or null when it is not a valid address. */
    static String normalize(String email) {
        return EmailRules.normalize(email);
    }
}
