package unnamed;

/**
 * The authenticated fetch of a route-learning plan: GET route-learning/candidates with the bearer
 * token, decoded into a ProbePlan.
 */
public final class FetchProbesCall implements ActivityLog<Object, Object> {
    public final PermissionCheck permissionCheck;
    public final NetworkRequester requester;
    public final CancelableTask task;
    public final int flags;

    public FetchProbesCall(PermissionCheck permissionCheck, NetworkRequester requester, CancelableTask task, int flags) {
        this.permissionCheck = permissionCheck;
        this.requester = requester;
        this.task = task;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object token) {
        if (this.task.isCancelled()) {
            return CancelledMarker.INSTANCE;
        }
        HttpRequest request = new HttpRequest(ApiEndpoints.ROUTE_CANDIDATES_URI, HttpMethod.GET, null, (char[]) token,
                null, false, null, null, this.task);
        return RouteReportJournal.exchange(this.requester.networkTracker, request, SetHelpers.setOf(200),
                new PlanDecoder());
    }

    /**
     * Not in the source: the keys of the candidates document (plan id, issue and expiry times,
     * targets) are named nowhere in the code, so every body is refused (contract_mismatch) until
     * they are known.
     */
    private static final class PlanDecoder implements ActivityLog<Object, Object> {
        @Override
        public Object invoke(Object body) {
            throw new CodecException();
        }
    }
}
