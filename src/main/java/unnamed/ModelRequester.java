/*
 * Sends an authenticated GET to a given URI and turns the reply into an AuthResult, using a
 * caller-supplied decoder for 200 bodies. Non-200 replies and transport errors are classified by
 * ReportSchema. The two fetch methods only choose the URI and the ContractDecoder function.
 */
package unnamed;

import java.net.URI;
import java.util.Arrays;

public final class ModelRequester {
    public final ApiClient client;

    public ModelRequester(ConfigRepository client) {
        client.getClass();
        this.client = client;
    }

    /**
     * Unlike fetchAccessState, this passes accessToken on as it is, with no null or empty check
     * before the request.
     */
    public final AuthResult requestAndDecode(URI uri, char[] accessToken, CallContext callContext, ActionType decoder) {
        AuthResult obj;
        AuthResult fieldSet;
        HttpMethod method = HttpMethod.GET;
        HttpOutcome response = this.client.execute(new HttpRequest(uri, method, null, accessToken, null, false, 133, null, callContext, 180));
        if (response instanceof ClosableResponse) {
            AutoCloseable closeable = (AutoCloseable)response;
            try {
                ClosableResponse httpResponse = (ClosableResponse)closeable;
                if (httpResponse.statusCode != 200) {
                    obj = ReportSchema.fromResponse(httpResponse);
                } else {
                    byte[] bodyBytes = httpResponse.readBody();
                    try {
                        // decoder.apply runs before the finally block zeroes bodyBytes, so
                        // whatever it returns must not depend on that array's contents afterwards.
                        fieldSet = new SuccessResult(decoder.apply(bodyBytes));
                    }
                    catch (AuthCodecException unused) {
                        // Only AuthCodecException from the decoder is mapped; any other exception
                        // propagates after the response is closed.
                        fieldSet = new ErrorResult("contract_mismatch");
                    }
                    finally {
                        Arrays.fill(bodyBytes, 0, bodyBytes.length, (byte)0);
                    }
                    obj = fieldSet;
                }
            }
            catch (Throwable th) {
                try {
                    throw th;
                }
                finally {
                    ArrayListUtils.closeFinally(closeable, th);
                }
            }
            // The response is closed on every path: here with no pending exception, and in the
            // catch block with the throwable being rethrown.
            ArrayListUtils.closeFinally(closeable, null);
            return obj;
        }
        // Transport-level failures are classified by ReportSchema.fromError instead of being
        // mapped here.
        if (response instanceof ErrorResponse) {
            ErrorCode errorCode = ((ErrorResponse)response).error;
            return ReportSchema.fromError(errorCode);
        }
        // Any other HttpOutcome subtype reaches Checks.unreachable(), and null is returned only if
        // that call returns.
        Checks.unreachable();
        return null;
    }

    public final AuthResult fetchDevices(char[] accessToken, CallContext callContext) {
        // The decodeDevices reference yields a List on success, which requestAndDecode wraps in
        // SuccessResult; fetchOverview differs only in its URI and decoder.
        return this.requestAndDecode(ApiUrls.DEVICES, accessToken, callContext, new FunctionReference(1, ContractDecoder.INSTANCE, ContractDecoder.class, "decodeDevices", "decodeDevices([B)Ljava/util/List;", 0, 13));
    }

    public final AuthResult fetchOverview(char[] accessToken, CallContext callContext) {
        return this.requestAndDecode(ApiUrls.OVERVIEW, accessToken, callContext, new FunctionReference(1, ContractDecoder.INSTANCE, ContractDecoder.class, "decodeOverview", "decodeOverview([B)Lru/galbemex/core/account/MobileAccountOverview;", 0, 15));
    }
}
