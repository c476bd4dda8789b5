/*
 * Obtains an integrity attestation for a request body in two network steps. refreshToken asks the
 * token service to prepare a provider, rate-limited and one request at a time. computeVerdict
 * needs that provider in tokenProvider: it hashes the body with SHA-256, sends the hex digest to
 * the challenge endpoint through requestChallenge, derives a request hash from the checked
 * challenge and asks the provider for a token. Every failure in computeVerdict returns null.
 * Thrown exceptions also clear tokenProvider and call refreshToken.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class IntegrityTokenRequester {
    /**
     * Request ids must be 16 to 64 characters of letters, digits, '_' or '-'; a 15-character id or
     * one containing '.' is rejected.
     */
    public static final Pattern2 TOKEN_PATTERN = new Pattern2("^[A-Za-z0-9_-]{16,64}$");
    public final String installationId;
    public final long projectNumber;
    public final ApiClient httpClient;
    public final TokenService tokenService;
    /**
     * Starts null, so computeVerdict returns null until a provider is stored; the code here only
     * reads it or resets it to null.
     */
    public final AtomicReference<TokenProvider> tokenProvider = new AtomicReference<>(null);
    /**
     * Set by refreshToken before it asks for a provider; within refreshToken it is reset only when
     * starting that request throws.
     */
    public final AtomicBoolean requestInFlight = new AtomicBoolean(false);
    /**
     * Time in ms of the last accepted refresh attempt; the initial 0 lets the first call through.
     */
    public final AtomicLong lastRequestTime = new AtomicLong(0);

    public IntegrityTokenRequester(Context context, String installationId, long projectNumber, ConfigRepository httpClient)
    {
        ObjectWrapper wrapper;
        this.installationId = installationId;
        this.projectNumber = projectNumber;
        this.httpClient = httpClient;
        context = context.getApplicationContext();
        // The null check and the creation of the shared wrapper run under one lock, so concurrent
        // constructors here create it once.
        synchronized (AddressUtils.class) {
            wrapper = AddressUtils.instance;
            if (wrapper == null) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null)
                    context = applicationContext;
                wrapper = new ObjectWrapper(context, 21);
                AddressUtils.instance = wrapper;
            }
        }
        TokenService service = (TokenService) ((ServiceHolder) wrapper.value).get();
        tokenService = service;
        // tokenService must be assigned before this call, since refreshToken calls prepareToken on
        // it.
        refreshToken();
    }

    /**
     * Returns null when the call is cancelled, no provider is ready, the challenge is rejected or
     * the token is blank; otherwise the attestation holds the challenge token, request hash and
     * integrity token as char arrays.
     */
    public final IntegrityAttestation computeVerdict(byte[] ba, CallContext callContext)
    {
        if (callContext.isCancelled())
            return null;
        TokenProvider provider = tokenProvider.get();
        if (provider == null)
        {
            // A missing provider starts a refresh, so a later call can succeed.
            refreshToken();
            return null;
        }
        byte[] ba2;
        try
        {
            ba2 = MessageDigest.getInstance("SHA-256").digest(ba);
        }
        catch (Exception e1)
        {
            // A digest failure is handled like the other exceptions: the provider is dropped and a
            // new one is requested.
            tokenProvider.set(null);
            refreshToken();
            return null;
        }
        try
        {
            String s;
            // Hex-encode the body digest, then wipe the digest bytes.
            try
            {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("");
                int i = 0;
                for (int length = ba2.length; i < length; ++i)
                {
                    byte b1 = ba2[i];
                    if (i > 0)
                        stringBuilder.append("");
                    // %02x on a boxed byte prints two lowercase hex digits of its unsigned value,
                    // e.g. 10 gives 0a and -1 gives ff, so the 32-byte digest becomes 64
                    // characters.
                    String format = String.format("%02x", Arrays.copyOf(new Object[]{b1}, 1));
                    stringBuilder.append(format);
                }
                stringBuilder.append("");
                s = stringBuilder.toString();
            }
            finally
            {
                Arrays.fill(ba2, 0, ba2.length, (byte) 0);
            }
            {
                // A rejected challenge returns null but keeps the provider, unlike the exception
                // path.
                ChallengeResult challengeResult = requestChallenge(s, callContext);
                if (challengeResult == null)
                    return null;
                if (callContext.isCancelled())
                    return null;
                Pattern2 hashPattern = IntegrityRequestHasher.requestIdPattern;
                // Built from the server's request id and issue time plus the installation id and
                // the raw body, not its hex digest.
                String requestHash = IntegrityRequestHasher.computeIntegrityRequestHash(challengeResult.requestId, installationId, challengeResult.issuedAtMs, ba);
                VerdictOptions verdictOptOut = VerdictOptions.DEFAULT;
                if (verdictOptOut == null)
                    throw new NullPointerException("Null verdictOptOut");
                TokenRequest tokenRequest = new TokenRequest(requestHash, verdictOptOut);
                PendingTask task = provider.request(tokenRequest);
                // IoUtils.await blocks on the task with argument 2L; anything it throws ends in
                // the catch below.
                String token = ((TokenResponse) IoUtils.await(task, 2L)).token;
                if (!TextChecks.isBlank(token))
                {
                    if (callContext.isCancelled())
                        return null;
                    return new IntegrityAttestation(Objects.requireNonNull(challengeResult.challengeToken.toCharArray()), requestHash, Objects.requireNonNull(token.toCharArray()));
                }
                // A blank token also returns null without discarding the provider.
                return null;
            }
        }
        catch (Exception e)
        {
        }
        // Reached only after an exception, because every normal path in the try returns.
        tokenProvider.set(null);
        refreshToken();
        return null;
    }

    public final void refreshToken()
    {
        // A project number of zero or less turns token preparation off entirely.
        if (projectNumber <= 0)
            return;
        // At most one prepare request every 30 seconds.
        long now = System.currentTimeMillis();
        long lastTime = lastRequestTime.get();
        // E.g. last at 100000 ms and now at 120000 ms gives 20000, so the call is skipped.
        if (now - lastTime < 30000L)
            return;
        // Only one of several concurrent callers wins the timestamp update. The timestamp moves
        // even if the in-flight check below then refuses.
        if (!lastRequestTime.compareAndSet(lastTime, now))
            return;
        if (!requestInFlight.compareAndSet(false, true))
            return;
        try {
            PendingTask task = tokenService.prepareToken(new IntegrityTokenRequest(projectNumber));
            task.addListenerOn(Executors2.DEFAULT, new SwitchCallback(1, new MainActivityHandler(5, this)));
            task.addListener(new SwitchCallback(2, this));
        } catch (Exception e) {
            // Clears the flag so a later window can try again; when starting succeeds, this method
            // leaves the flag set.
            requestInFlight.set(false);
        }
    }

    /**
     * Returns null unless the server answers 200 with a challenge passing every check below; a
     * body that isn't JSON throws JSONException to computeVerdict.
     */
    public final ChallengeResult requestChallenge(String s, CallContext callContext) throws JSONException
    {
        // The request carries the action, installation id and hex digest; the raw body is not part
        // of it.
        String s1 = new JSONObject().put("action", "google_sign_in").put("installation_id", installationId).put("body_sha256", s).toString();
        Charset charset = StandardCharsets.UTF_8;
        byte[] encodeBytes = ResourceUtils.encodeBytes(charset, s1, charset);
        try {
            HttpOutcome outcome = httpClient.execute(new OutgoingRequest(ApiUrls.CHALLENGE, HttpVerb.POST, encodeBytes, null, null, false, 133, null, callContext, 184));
            if (outcome instanceof ReceivedResponse) {
                ReceivedResponse response = (ReceivedResponse) outcome;
                try {
                    if (response.statusCode != 200) {
                        return null;
                    }
                    byte[] bodyBytes = response.readBytes();
                    try {
                        JSONObject object = new JSONObject(new String(bodyBytes, charset));
                        String id = object.optString("integrity_request_id");
                        String token = object.optString("challenge_token");
                        // Missing times default to -1, which issued > 0 rejects; missing strings
                        // come back empty and fail the mode, pattern or length checks.
                        long issued = object.optLong("issued_at_ms", -1);
                        long expires = object.optLong("expires_at_ms", -1);
                        long now = System.currentTimeMillis();
                        int schema = object.optInt("schema_version", -1);
                        String mode = object.optString("mode");
                        if (schema == 1 && ComposeInternals.areEqual(mode, "audit") && TOKEN_PATTERN.matches(id) && issued > 0 && expires > now) {
                            long d = expires - issued;
                            // Lifetime must be 1 to 300000 ms: issued 1000 with expiry 301000
                            // passes, and expiry 301001 fails.
                            if (1 <= d && d < 300001) {
                                int length = token.length();
                                if (16 <= length && length < 2049) {
                                    // Only printable ASCII is accepted in the challenge token.
                                    for (int i = 0; i < token.length(); ++i) {
                                        char c = token.charAt(i);
                                        // The range '!' to '~' also excludes the space character,
                                        // and one bad character rejects the whole token.
                                        if ('!' > c || c >= '\u007f') {
                                            return null;
                                        }
                                    }
                                    return new ChallengeResult(id, token, issued);
                                }
                            }
                        }
                    } finally {
                        // Response body bytes are zeroed even when parsing throws.
                        Arrays.fill(bodyBytes, 0, bodyBytes.length, (byte) 0);
                    }
                } finally {
                    response.close();
                }
            }
        } finally {
            // The encoded request is zeroed on every exit, including exceptions from execute.
            Arrays.fill(encodeBytes, 0, encodeBytes.length, (byte) 0);
        }
        return null;
    }
}
