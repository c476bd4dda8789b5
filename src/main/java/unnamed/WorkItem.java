package unnamed;

/**
 * Kind 0: the authenticated route discovery request. Given the session's bearer token, posts the
 * proposal to route-learning/discoveries under the identity's idempotency key and decodes the
 * receipt (RouteDiscoveryCodec); the session layer wraps the outcome.
 */
public final class WorkItem implements ActivityLog {
    public final RouteDiscoveryGate gate;
    public final MobileRouteDiscoveryProposal proposal;
    public final MobileMutationIdentity identity;
    public final RequestPriority context;
    public final int kind;

    public WorkItem(RouteDiscoveryGate gate, MobileRouteDiscoveryProposal proposal, MobileMutationIdentity identity,
            RequestPriority context, int kind) {
        this.gate = gate;
        this.proposal = proposal;
        this.identity = identity;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object token) {
        char[] bearerToken = (char[]) token;
        byte[] body = RouteDiscoveryCodec.encodeDiscoveryRequest(this.proposal);
        return this.gate.apiClient.sendMutation(ApiEndpoints.ROUTE_DISCOVERIES_URI, bearerToken,
                this.identity.idempotencyKey, body, this.context, SetHelpers.setOf(new Integer[] {200, 201, 202}),
                new ReceiptDecoder(), null);
    }

    /** Decodes a discoveries response body into a MobileRouteDiscoveryReceipt. */
    private static final class ReceiptDecoder implements ActivityLog {
        @Override
        public Object invoke(Object body) {
            return RouteDiscoveryCodec.parseDiscoveryResponse((byte[]) body);
        }
    }
}
