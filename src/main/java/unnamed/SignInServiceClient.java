/*
 * Play services client for the sign-in service. The constructor rebuilds the given
 * GoogleSignInOptions, or empty options when none are given, through a SignInOptionsBuilder. It
 * then replaces the log session id, merges in the scopes from the client settings and adjusts the
 * scope set before building the signInOptions field. The overrides name the service interface and
 * start action, wrap the service binder, and return a fixed version number.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class SignInServiceClient extends com.google.android.gms.common.internal.a {
    public final GoogleSignInOptions signInOptions;

    public SignInServiceClient(Context context, Looper looper, ClientConfig clientSettings, GoogleSignInOptions signInOptions, ClientRequest connectionCallbacks, ClientRequest connectionFailedListener) {
        super(context, looper, 91, clientSettings, connectionCallbacks, connectionFailedListener);
        SignInOptionsBuilder googleSignInOptionsBuilder;
        Set<Scope> requestedScopes = clientSettings.scopes;
        if (signInOptions != null) {
            googleSignInOptionsBuilder = new SignInOptionsBuilder();
            googleSignInOptionsBuilder.scopes = new HashSet();
            googleSignInOptionsBuilder.extensions = new HashMap();
            // A new HashSet copy, so the scopes added below do not change the passed options'
            // collection.
            googleSignInOptionsBuilder.scopes = new HashSet<>(signInOptions.g);
            googleSignInOptionsBuilder.serverAuthCodeRequested = signInOptions.j;
            googleSignInOptionsBuilder.forceCodeForRefreshToken = signInOptions.k;
            googleSignInOptionsBuilder.idTokenRequested = signInOptions.i;
            googleSignInOptionsBuilder.serverClientId = signInOptions.l;
            googleSignInOptionsBuilder.account = signInOptions.h;
            googleSignInOptionsBuilder.hostedDomain = signInOptions.m;
            googleSignInOptionsBuilder.extensions = GoogleSignInOptions.c(signInOptions.n);
            googleSignInOptionsBuilder.logSessionId = signInOptions.o;
        } else {
            googleSignInOptionsBuilder = new SignInOptionsBuilder();
            googleSignInOptionsBuilder.scopes = new HashSet();
            googleSignInOptionsBuilder.extensions = new HashMap();
        }
        // Always replaces any copied session id, so each constructed client gets a value from
        // SessionIds.next().
        googleSignInOptionsBuilder.logSessionId = SessionIds.next();
        if (!requestedScopes.isEmpty()) {
            // Each scope from the settings is added to the set; duplicates collapse because the
            // set is a HashSet.
            for (Scope scope : requestedScopes) {
                Scope[] scopeArr = new Scope[0];
                googleSignInOptionsBuilder.scopes.add(scope);
                googleSignInOptionsBuilder.scopes.addAll(Arrays.asList(scopeArr));
            }
        }
        // When GoogleSignInOptions.s is present, GoogleSignInOptions.r is removed, so the final
        // set never holds both.
        if (googleSignInOptionsBuilder.scopes.contains(GoogleSignInOptions.s)) {
            Scope scope2 = GoogleSignInOptions.r;
            if (googleSignInOptionsBuilder.scopes.contains(scope2)) {
                googleSignInOptionsBuilder.scopes.remove(scope2);
            }
        }
        // Example: with idTokenRequested true and a null account, GoogleSignInOptions.q is added
        // even to an empty set; with an account set, it is added only when some scope is already
        // present.
        if (googleSignInOptionsBuilder.idTokenRequested && (googleSignInOptionsBuilder.account == null || !googleSignInOptionsBuilder.scopes.isEmpty())) {
            googleSignInOptionsBuilder.scopes.add(GoogleSignInOptions.q);
        }
        // The scope set is copied into a new ArrayList before the options are built.
        this.signInOptions = new GoogleSignInOptions(3, new ArrayList(googleSignInOptionsBuilder.scopes), googleSignInOptionsBuilder.account, googleSignInOptionsBuilder.idTokenRequested, googleSignInOptionsBuilder.serverAuthCodeRequested, googleSignInOptionsBuilder.forceCodeForRefreshToken, googleSignInOptionsBuilder.serverClientId, googleSignInOptionsBuilder.hostedDomain, googleSignInOptionsBuilder.extensions, googleSignInOptionsBuilder.logSessionId);
    }

    @Override // com.google.android.gms.common.internal.a
    public final int e() {
        return 12451000;
    }

    @Override // com.google.android.gms.common.internal.a
    public final IInterface m(IBinder iBinder) {
        // A null binder yields null rather than a wrapper.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an in-process implementation registered under this
        // descriptor, if there is one; otherwise the binder is wrapped in a new RemoteBinderClient
        // with the same descriptor.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
        if (queryLocalInterface instanceof RemoteBinderClient) {
            return (RemoteBinderClient) queryLocalInterface;
        }
        return new RemoteBinderClient(iBinder, "com.google.android.gms.auth.api.signin.internal.ISignInService", 1);
    }

    @Override // com.google.android.gms.common.internal.a
    public final String r() {
        // Must match the descriptor used in m.
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }

    @Override // com.google.android.gms.common.internal.a
    public final String s() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }
}
