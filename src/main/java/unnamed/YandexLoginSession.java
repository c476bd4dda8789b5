package unnamed;

import java.io.Closeable;
import java.util.Arrays;

/**
 * A started Yandex web sign-in: the client id and secret the status poll sends, the redirect the
 * browser opens and the moment (epoch ms) the request stops being valid. close wipes the secret.
 */
public final class YandexLoginSession implements Closeable {
    /**
     * The request_uid check of AuthMessageCodec.buildDeviceRequestBody. Not in the source: the
     * pattern itself is not written; ActivityJob reads AuthMessageCodec.URL_SAFE_TOKEN_PATTERN just
     * before that call, so that pattern (base64url characters only) is taken.
     */
    public static final CryptoCodec clientIdPattern = AuthMessageCodec.URL_SAFE_TOKEN_PATTERN;

    public final String clientId;
    public char[] secret;
    public final String redirectUri;
    public final long lifetime;

    public YandexLoginSession(String clientId, char[] secret, String redirectUri, long lifetime) {
        this.clientId = clientId;
        // The caller's array is copied, so close wipes only this copy.
        this.secret = Arrays.copyOf(secret, secret.length);
        this.redirectUri = redirectUri;
        this.lifetime = lifetime;
    }

    @Override
    public final void close() {
        Arrays.fill(this.secret, '\0');
        this.secret = new char[0];
    }
}
