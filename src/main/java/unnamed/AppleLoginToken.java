/*
 * Holds a login token's id, a private copy of its secret, a redirect URI and a lifetime, and
 * checks all four in the constructor, so construction either gives a fully checked instance or
 * ends with an exception. The id must pass FormatChecks.isUuid, the secret must match
 * TOKEN_PATTERN, the ttl must be above zero, and the URI must parse to an exact scheme, host and
 * path with a non-empty query. close() wipes the secret copy, so read the secret only before
 * closing.
 */
package unnamed;

import java.io.Closeable;
import java.net.URI;
import java.util.Arrays;

public final class AppleLoginToken implements Closeable {
    /**
     * Anchored at both ends: the literal prefix, then exactly 43 characters drawn from letters,
     * digits, '_' and '-'. A secret with 42 or 44 such characters fails.
     */
    public static final hx1 TOKEN_PATTERN = new hx1("^saw1r_[A-Za-z0-9_-]{43}$");
    public final String tokenId;
    public final String redirectUri;
    public char[] secret;
    public final long ttl;

    public AppleLoginToken(String token, char[] secret, String uri, long ttl) {
        this.tokenId = token;
        this.redirectUri = uri;
        this.ttl = ttl;
        // The copy means close() wipes only this instance's array, and later edits to the caller's
        // array cannot change the checked secret.
        this.secret = Arrays.copyOf(secret, secret.length);
        boolean valid = false;
        if (!FormatChecks.isUuid(this.tokenId)) {
            Preconditions.fail("Failed requirement.");
            throw null;
        }
        if (!TOKEN_PATTERN.a(new String(this.secret))) {
            Preconditions.fail("Failed requirement.");
            throw null;
        }
        // A ttl of zero is rejected along with negatives.
        if (this.ttl <= 0) {
            Preconditions.fail("Failed requirement.");
            throw null;
        }
        Object parsed;
        try {
            parsed = new URI(this.redirectUri);
        } catch (Throwable e) {
            // A malformed URI is captured here instead of thrown, then turned into null below so
            // that it fails the same requirement as the other checks.
            parsed = new jy1(e);
        }
        URI uri3 = (URI) (parsed instanceof jy1 ? null : parsed);
        if (uri3 == null) {
            Preconditions.fail("Failed requirement.");
            throw null;
        }
            if (ComposeInternals.safeEquals(uri3.getScheme(), "https")) {
                if (ComposeInternals.safeEquals(uri3.getHost(), "login-gate.example")) {
                    if (ComposeInternals.safeEquals(uri3.getPath(), "/app/apple-login")) {
                        String rawQuery = uri3.getRawQuery();
                        if (rawQuery != null && !StringUtils.isEmpty(rawQuery)) {
                            // getPort() returns -1 only when no port is written, so a URI that is
                            // otherwise right but carries ':443' is rejected.
                            if (uri3.getRawFragment() == null && uri3.getRawUserInfo() == null && uri3.getPort() == -1) {
                                valid = true;
                            }
                            if (valid) {
                                return;
                            }
                            Preconditions.fail("Failed requirement.");
                            throw null;
                        }
                        Preconditions.fail("Failed requirement.");
                        throw null;
                    }
                    Preconditions.fail("Failed requirement.");
                    throw null;
                }
                Preconditions.fail("Failed requirement.");
                throw null;
            }
            Preconditions.fail("Failed requirement.");
            throw null;
    }

    @Override // java.io.Closeable
    public final void close() {
        ArrayUtil.wipe(this.secret);
        // The wiped array is replaced by a zero-length one, so later reads of secret see length 0
        // instead of a null field.
        this.secret = new char[0];
    }
}
