/*
 * Sends a registration request for an installation whose id must be a UUID. register builds a JSON
 * body, posts it with the caller's session token and the mutation's idempotency key, and maps the
 * HTTP outcome to an AuthResult. The request and response bytes are both zeroed after use.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class SessionConfig {
    public final ApiClient client;
    public final String installationId;

    public SessionConfig(HttpApiClient client, String installationId) {
        this.client = client;
        this.installationId = installationId;
        // Construction fails when the installation id is not a UUID.
        if (!FormatChecks.isUuid(installationId)) {
            Requirements.checkRequirement("Failed requirement.");
            throw null;
        }
    }

    public AuthResult register(CallContext callContext, MobileMutationIdentity mutation, char[] sessionToken) {
        byte[] body;
        try {
            String installationId = this.installationId;
            if (FormatChecks.isUuid(installationId)) {
                String json = StringHelpers.concat("{\"schema_version\":1,\"installation_id\":\"", installationId,
                        "\",\"platform\":\"android\",\"app_version_code\":133}");
                Charset charset = StandardCharsets.US_ASCII;
                body = StringHelpers.encode(charset, json, charset);
            } else {
                Requirements.failRequirement();
                body = null;
            }
        } catch (CodecException e) {
            // An encoding failure returns invalid_request without any network call.
            return new ErrorOutcome("invalid_request");
        }
        AuthResult outcome;
        try {
            HttpOutcome result = client.execute(new ApiRequest(ApiEndpoints.MAX_QUICK_REQUESTS_URI, HttpVerb.POST, body,
                    sessionToken, mutation.idempotencyKey, false, null, null, callContext, 224));
            if (result instanceof ApiResponse) {
                AutoCloseable closeable = (AutoCloseable) result;
                try {
                    ApiResponse response = (ApiResponse) closeable;
                    // Only 200 and 201 count as success; AuthStart.fromResponse maps any other
                    // status.
                    if (!CollectionsSets.setOf(new Integer[]{200, 201}).contains(response.statusCode)) {
                        outcome = AuthStart.fromResponse(response);
                    } else {
                        byte[] responseBody = response.body();
                        try {
                            outcome = new SuccessResult(AuthMessageCodec.parseStartParameterAuth(responseBody));
                        } catch (CodecException e) {
                            // A body that does not parse yields contract_mismatch, and the finally
                            // block zeroes the response bytes on both paths.
                            outcome = new ErrorOutcome("contract_mismatch");
                        } finally {
                            Arrays.fill(responseBody, 0, responseBody.length, (byte) 0);
                        }
                    }
                } catch (Throwable e) {
                    // On failure the response is closed with the throwable attached and then
                    // rethrown; on the normal path it is closed with null after this block.
                    ResourceCloser.closeWith(closeable, e);
                    throw e;
                }
                ResourceCloser.closeWith(closeable, null);
            } else if (result instanceof HttpFailure) {
                outcome = AuthStart.toErrorResult(((HttpFailure) result).reason);
            } else {
                // Any result that is neither an ApiResponse nor an HttpFailure ends in
                // IllegalStateFailure.
                throw new IllegalStateFailure();
            }
        } finally {
            // The request body is wiped once the call is over
            Arrays.fill(body, 0, body.length, (byte) 0);
        }
        return outcome;
    }
}
