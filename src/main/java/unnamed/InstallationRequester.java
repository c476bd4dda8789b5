/*
 * Registers this installation with the server. register builds a small JSON body from the
 * installation id, POSTs it to the auth-requests endpoint with the bootstrap token and an
 * idempotency key, and turns the reply into an AuthResult. Most failures come back as results
 * rather than exceptions: an encoding error gives invalid_request, statuses other than 200 or 201
 * are converted by CommonUtils, and an unparseable success body gives contract_mismatch. The
 * request body and any success response body are zero-filled after use.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Set;

public final class InstallationRequester {
    public final ApiClient apiClient;
    public final String installationId;

    public InstallationRequester(HttpApiClient apiClient, String installationId) {
        this.apiClient = apiClient;
        this.installationId = installationId;
        // A non-UUID id never yields an object: if Requirements.fail returns, throw null raises a
        // NullPointerException.
        if (!FormatChecks.isUuid(installationId)) {
            Requirements.fail("Failed requirement.");
            throw null;
        }
    }

    public final AuthResult register(CallContext callContext,
                                     MobileMutationIdentity mobileMutationIdentity,
                                     char[] bootstrapToken) {
        byte[] body;
        try {
            Pattern2 pattern = AuthMessageCodec.URL_SAFE_TOKEN_PATTERN;
            String installationId = this.installationId;
            // The id is inserted into the JSON text without escaping, so it is checked with isUuid
            // again here before the body is built.
            if (FormatChecks.isUuid(installationId)) {
                String json = InlineHelpers.concat("{\"schema_version\":1,\"installation_id\":\"",
                        installationId,
                        "\",\"platform\":\"android\",\"app_version_code\":133}");
                Charset charset = StandardCharsets.US_ASCII;
                body = InlineHelpers.encode(charset, json, charset);
            } else {
                Requirements.failUnexpected();
                body = null;
            }
        } catch (CodecException e) {
            return new ErrorOutcome("invalid_request");
        }

        try {
            HttpRequest request = new HttpRequest(
                    ApiEndpoints.AUTH_REQUESTS_URI,
                    HttpMethod.POST,
                    body,
                    bootstrapToken,
                    mobileMutationIdentity.idempotencyKey,
                    false,
                    null,
                    null,
                    callContext,
                    224
            );

            AuthResult result;
            // The outcome is sorted three ways: an HttpResponse that must be closed, an
            // HttpFailure carrying an error, or anything else, which throws IllegalStateFailure.
            HttpOutcome outcome = apiClient.execute(request);
            if (!(outcome instanceof HttpResponse)) {
                if (outcome instanceof HttpFailure) {
                    HttpFailure failure = (HttpFailure) outcome;
                    result = CommonUtils.fromFailure(failure.error);
                } else {
                    throw new IllegalStateFailure();
                }
            } else {
                // Only a received response holds resources that must be closed.
                AutoCloseable closeable = (AutoCloseable) outcome;
                Throwable thrown = null;
                try {
                    HttpResponse response = (HttpResponse) closeable;
                    // Only 200 and 201 count as success; any other status, including a 2xx code
                    // such as 204, is converted by CommonUtils.fromResponse.
                    Set<Integer> successCodes = SetHelpers.toSet(new Integer[]{200, 201});

                    if (!successCodes.contains(response.statusCode)) {
                        result = CommonUtils.fromResponse(response);
                    } else {
                        byte[] responseBody = response.body();
                        try {
                            try {
                                result = new SuccessResult(AuthMessageCodec.parseAuthRequestCreated(responseBody));
                            } catch (CodecException e) {
                                result = new ErrorOutcome("contract_mismatch");
                            }
                        } finally {
                            // The response bytes are cleared whether parsing succeeds or throws,
                            // so anything parseAuthRequestCreated keeps from them must already be
                            // copied out.
                            Arrays.fill(responseBody, (byte) 0);
                        }
                    }
                } catch (Throwable e) {
                    thrown = e;
                    throw e;
                } finally {
                    // Receives the exception caught above, or null on normal exit, so the response
                    // is closed on both paths.
                    Closer.closeFinally(closeable, thrown);
                }
            }
            return result;
        } finally {
            // Runs on every exit from the request block, including thrown exceptions, and clears
            // the request bytes.
            Arrays.fill(body, (byte) 0);
        }
    }

}
