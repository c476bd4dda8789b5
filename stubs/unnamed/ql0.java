// Stand-in for com.google.android.gms.common.internal.IAccountAccessor (not served here).
// R8 name ql0.
package unnamed;

import android.os.IInterface;

/** Gives the account a sign-in was resolved to; compared by identity. */
public interface ql0 extends IInterface {
}
