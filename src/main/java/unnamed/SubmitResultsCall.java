package unnamed;

import java.util.Arrays;

/**
 * The authenticated submit of one completed round: POST route-learning/observations with the bearer
 * token under a fresh mutation identity's idempotency key; the receipt is a ResultPayload (server
 * time, accepted).
 */
public final class SubmitResultsCall implements ActivityLog<Object, Object> {
    public final PermissionCheck permissionCheck;
    public final NetworkRequester requester;
    public final ProbeCompleted completed;
    public final ProbePlan plan;
    public final CancelableTask task;
    public final int flags;

    public SubmitResultsCall(PermissionCheck permissionCheck, NetworkRequester requester, ProbeCompleted completed,
            ProbePlan plan, CancelableTask task, int flags) {
        this.permissionCheck = permissionCheck;
        this.requester = requester;
        this.completed = completed;
        this.plan = plan;
        this.task = task;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object token) {
        if (this.task.isCancelled()) {
            return CancelledMarker.INSTANCE;
        }
        RouteReportJournal reports = this.requester.repositoryConfig;
        MobileMutationIdentity identity = (MobileMutationIdentity) ((ClickAction) reports.keyConfig).invoke();
        byte[] body;
        try {
            body = encodeReport(this.completed.report, this.plan);
        } catch (CodecException e) {
            return new ErrorOutcome("invalid_request");
        }
        try {
            HttpRequest request = new HttpRequest(ApiEndpoints.ROUTE_OBSERVATIONS_URI, HttpMethod.POST, body,
                    (char[]) token, identity.idempotencyKey, false, null, null, this.task);
            return RouteReportJournal.exchange((ApiClient) reports.handler, request, SetHelpers.setOf(200, 201, 202),
                    new ReceiptDecoder());
        } finally {
            Arrays.fill(body, 0, body.length, (byte) 0);
        }
    }

    /**
     * Not in the source: the keys of the observations document are named nowhere in the code, so
     * no report is encoded (invalid_request, nothing sent) until they are known.
     */
    private static byte[] encodeReport(ProbeReport report, ProbePlan plan) {
        throw new CodecException();
    }

    /** Not in the source: the receipt's keys; every body is refused (contract_mismatch). */
    private static final class ReceiptDecoder implements ActivityLog<Object, Object> {
        @Override
        public Object invoke(Object body) {
            throw new CodecException();
        }
    }
}
