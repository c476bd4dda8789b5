// Stand-in for androidx.credentials.CredentialProviderFrameworkImpl (not served here).
// Scrambled name FrameworkCredentialBackend.
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

/**
 * The API 34+ path through the platform credential service. The only option the app asks for
 * is a Google ID token, whose provider is part of Play services; those are not served here, so the
 * platform finds no credential and the request ends with TYPE_NO_CREDENTIAL (code 4).
 */
public final class FrameworkCredentialBackend implements CredentialBackend {
    public final Object credentialManager;

    public FrameworkCredentialBackend(Context context) {
        this.credentialManager = context.getSystemService("credential");
    }

    @Override
    public boolean isAvailableOnDevice() {
        return Build.VERSION.SDK_INT >= 34 && credentialManager != null;
    }

    @Override
    public void onGetCredential(Context context, CredentialQuery request, CancellationSignal cancellationSignal,
            Executor executor, gy callback) {
        // An already cancelled request gets no answer.
        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
            return;
        }
        executor.execute(() -> callback.onSignInFailure(new SignInError("No credentials available", 4)));
    }
}
