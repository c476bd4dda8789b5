/*
 * Credential source: onGetCredential takes a query, cancellation signal, executor and gy callback,
 * and isAvailableOnDevice reports availability.
 */
package unnamed;

import android.content.Context;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public interface CredentialProvider {
  void onGetCredential(
    Context context,
    CredentialQuery request,
    CancellationSignal cancellationSignal,
    Executor executor,
    gy callback
  );

  boolean isAvailableOnDevice();
}
