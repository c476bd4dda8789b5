// Stand-in for the Play-services auth log-session id source (not served here).
// Scrambled name SessionIds.
package unnamed;

import android.util.Base64;

import java.security.SecureRandom;

public final class SessionIds {
    private static final SecureRandom RANDOM = new SecureRandom();

    private SessionIds() {
    }

    /** A fresh random id (12 bytes, URL-safe Base64) for one sign-in log session. */
    public static String next() {
        byte[] bytes = new byte[12];
        RANDOM.nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
