// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions.Builder (not served here).
// Scrambled name SignInOptionsBuilder.
package unnamed;

import android.accounts.Account;

import java.util.Map;
import java.util.Set;

/** The fields a GoogleSignInOptions is built from; SignInServiceClient fills them directly. */
public final class SignInOptionsBuilder {
    public Set scopes;
    public Map extensions;
    public boolean serverAuthCodeRequested;
    public boolean forceCodeForRefreshToken;
    public boolean idTokenRequested;
    public String serverClientId;
    public Account account;
    public String hostedDomain;
    public String logSessionId;
}
