/*
 * Turns an access token into an AccessState with a single request to the access-state endpoint. A
 * null or empty token returns AccessNone at once. Otherwise a ClosableResponse is read and then
 * closed on both the normal and the exceptional path. A 200 body is decoded into AccessGranted,
 * and other statuses are classified by ReportSchema.fromResponse and mapped onto AccessState
 * singletons. A transport-level ErrorResponse becomes AccessIdle or AccessUnreachable.
 */
package unnamed;

import java.util.Arrays;

public final class AccessStateFetcher implements AccessStateSource {
    public final ApiClient client;

    /**
     * getClass() acts as a null check, so a null repository fails here with NullPointerException.
     */
    public AccessStateFetcher(ConfigRepository client) {
        client.getClass();
        this.client = client;
    }

    @Override // unnamed.AccessStateSource
    public final AccessState fetchAccessState(char[] accessToken, CallContext callContext) {
        // The context is null-checked before the token test, so a null context throws even when no
        // request would be sent.
        callContext.getClass();
        AccessState result;
        AccessState noAccess = AccessNone.INSTANCE;
        if (accessToken != null && accessToken.length != 0) {
            HttpMethod method = HttpMethod.GET;
            HttpOutcome response = this.client.execute(new HttpRequest(ApiUrls.ACCESS_STATE, method, null, accessToken, null, false, 133, null, callContext, 180));
            if (response instanceof ClosableResponse) {
                AutoCloseable closeable = (AutoCloseable)response;
                try {
                    ClosableResponse closeableResponse = (ClosableResponse)closeable;
                    int i = closeableResponse.statusCode;
                    if (i == 200) {
                        byte[] bodyBytes = closeableResponse.readBody();
                        try {
                            CryptoCodec codec = AuthMessageCodec.URL_SAFE_TOKEN_PATTERN;
                            // A AuthCodecException from decoding yields AccessInvalid rather than
                            // propagating.
                            result = new AccessGranted(AuthMessageCodec.decode(bodyBytes, "personal", AccessLevel.FULL_ACCESS));
                        }
                        catch (AuthCodecException unused) {
                            result = AccessInvalid.INSTANCE;
                        }
                        finally {
                            // The body is zeroed whether decoding succeeds or throws, so
                            // AccessGranted must not depend on this array's contents afterwards.
                            Arrays.fill(bodyBytes, 0, bodyBytes.length, (byte)0);
                        }
                    } else {
                        // Example: a result equal to Timeout.INSTANCE gives AccessNone, the same
                        // state as a missing token; any result not matched below becomes
                        // AccessInvalid.
                        AuthResult authResult = ReportSchema.fromResponse(closeableResponse);
                        if (authResult.equals(Timeout.INSTANCE)) {
                            result = noAccess;
                        } else if (authResult.equals(Constants.INSTANCE)) {
                            result = AccessRefused.INSTANCE;
                        } else {
                            if (authResult.equals(Idle.INSTANCE)) {
                                result = AccessIdle.INSTANCE;
                            } else if (authResult.equals(NoResult.INSTANCE) || authResult instanceof RetryAfter) {
                                result = AccessUnreachable.INSTANCE;
                            } else {
                                result = AccessInvalid.INSTANCE;
                            }
                        }
                    }
                }
                catch (Throwable th) {
                    // A throwable from reading, decoding or mapping is rethrown unchanged after
                    // closeFinally has closed the response with it.
                    try {
                        throw th;
                    }
                    finally {
                        ArrayListUtils.closeFinally(closeable, th);
                    }
                }
                ArrayListUtils.closeFinally(closeable, null);
                return result;
            }
            if (response instanceof ErrorResponse) {
                ErrorCode errorCode = ((ErrorResponse)response).error;
                // ErrorCode values that the switch map sends to 1 give AccessIdle; every other
                // code gives AccessUnreachable.
                switch (ErrorCodeMappings.$SwitchMap$unnamed$ErrorCode[errorCode.ordinal()]) {
                    case 1:
                        return AccessIdle.INSTANCE;
                    default:
                        return AccessUnreachable.INSTANCE;
                }
            }
            // null is returned only if Checks.unreachable() returns normally.
            Checks.unreachable();
            return null;
        }
        return noAccess;
    }
}
