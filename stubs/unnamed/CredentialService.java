// Stand-in for com.google.android.gms.identitycredentials.internal.IIdentityCredentialService (not served here).
// Scrambled name CredentialService.
package unnamed;

import android.os.IInterface;

/** The Play-services identity credential service. */
public interface CredentialService extends IInterface {
}
