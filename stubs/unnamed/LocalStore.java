// Stand-in for the Play Integrity service client (not served here).
// Scrambled name LocalStore.
package unnamed;

import android.content.Context;

/**
 * Talks to the Play Store's integrity service. The Play Store is not served here, so there is no
 * service to bind: as on a device without the Play Store, every call fails with
 * StandardIntegrityException -2 (PLAY_STORE_NOT_FOUND).
 */
public final class LocalStore {
    public static final int PLAY_STORE_NOT_FOUND = -2;

    public final Context context;
    public final StoreBackend backend;
    public final StoreFlags flags;

    public LocalStore(Context context, StoreBackend backend, StoreFlags flags) {
        this.context = context;
        this.backend = backend;
        this.flags = flags;
    }

    /** Warms up a token provider for the project; the task gives the warm-up session id. */
    public Task warmUp(long cloudProjectNumber) {
        return Task.failed(new IntegrityException(PLAY_STORE_NOT_FOUND));
    }

    /** Requests one token from a warmed-up session; the task gives a {@link TokenResponse}. */
    public Task requestToken(long cloudProjectNumber, long warmUpSessionId, String requestHash) {
        return Task.failed(new IntegrityException(PLAY_STORE_NOT_FOUND));
    }

    /** com.google.android.play.core.integrity.StandardIntegrityException. */
    public static final class IntegrityException extends Exception {
        public final int errorCode;

        public IntegrityException(int errorCode) {
            super(errorCode + ": Integrity API error (" + errorCode + "): The Play Store app is not installed or it is not the official version.");
            this.errorCode = errorCode;
        }
    }
}
