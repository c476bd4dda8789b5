package unnamed;

import java.util.Arrays;
import java.util.Set;

/**
 * NetworkRequester's route-learning report holder (its callers spell it with `new ProfileStore()`,
 * a name that belongs to the Kotlin profile store): the mutation journal (source), the API client
 * the reports go through (handler), the mutation identity maker (keyConfig) and the request id
 * maker (preferences).
 */
public final class RouteReportJournal {
    public Object source;
    public Object handler;
    public Object keyConfig;
    public Object preferences;

    /**
     * Settles a journalled AvailableEvent. Not in the source: the event carries only its
     * bookkeeping (nothing builds one), so there is no report to send again: the entry is removed
     * and the answer is a success with no payload, after which the caller runs a fresh round.
     */
    public DurableAuthenticatedMutationAttempt unlock(char[] token, AvailableEvent event, long now, CancelableTask task) {
        ((EncryptedMutationJournal) this.source).remove4(event.meta.id);
        return new DurableAuthenticatedMutationAttempt(event.meta.id, new SuccessResult(null));
    }

    /**
     * Sends one request through client and decodes an allowed response, as MobileApiClient does: a
     * status outside allowedStatusCodes maps through ErrorMapping, an undecodable body is
     * contract_mismatch, and the body is wiped afterwards.
     */
    public static AuthResult exchange(ApiClient client, HttpRequest request, Set allowedStatusCodes, ActivityLog decode) {
        HttpOutcome outcome = client.execute(request);
        if (outcome instanceof HttpResponse) {
            HttpResponse response = (HttpResponse) outcome;
            AuthResult result;
            try {
                if (!allowedStatusCodes.contains(response.contract)) {
                    result = ErrorMapping.fromResponse(response);
                } else {
                    byte[] body = response.body();
                    try {
                        result = new SuccessResult(decode.invoke(body));
                    } catch (CodecException e) {
                        result = new ErrorOutcome("contract_mismatch");
                    } finally {
                        Arrays.fill(body, 0, body.length, (byte) 0);
                    }
                }
            } catch (Throwable th) {
                Closer.close(response, th);
                throw th;
            }
            Closer.close(response, null);
            return result;
        }
        if (outcome instanceof HttpFailure) {
            return ErrorMapping.fromFailure(((HttpFailure) outcome).failure);
        }
        Preconditions.unreachable();
        return null;
    }
}
