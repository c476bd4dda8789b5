package unnamed;

import java.util.List;

import kotlin.Unit;
import ru.galbemex.app.MainActivity;

/**
 * Kind 0: the authenticated route discovery request. Given the session's bearer token, posts the
 * proposal to route-learning/discoveries under the identity's idempotency key and decodes the
 * receipt (RouteDiscoveryCodec); the session layer wraps the outcome.
 *
 * <p>Kind 6: the background part of signing a device out of the account (the device list row's
 * action; TaskRunnable kind 3 runs it with its cancellation handle). With a fresh access token it
 * runs the device delete through the mutation executor, then hands the outcome, with the overview
 * and device list shown before the removal, to MainActivityTask (device disconnect result), which
 * keeps the removal or restores the list with a message.
 */
public final class WorkItem implements TaskCallback {
    public final RouteDiscoveryGate gate;
    public final MobileRouteDiscoveryProposal proposal;
    public final MobileMutationIdentity identity;
    public final RequestPriority context;
    public final int kind;
    /* Kind 6. */
    public final MainActivity activity;
    public final String deviceId;
    public final MobileAccountOverview overview;
    public final List devices;

    public WorkItem(RouteDiscoveryGate gate, MobileRouteDiscoveryProposal proposal, MobileMutationIdentity identity,
            RequestPriority context, int kind) {
        this.gate = gate;
        this.proposal = proposal;
        this.identity = identity;
        this.context = context;
        this.kind = kind;
        this.activity = null;
        this.deviceId = null;
        this.overview = null;
        this.devices = null;
    }

    public WorkItem(MainActivity activity, String deviceId, MobileAccountOverview overview, List devices, int kind) {
        this.gate = null;
        this.proposal = null;
        this.identity = null;
        this.context = null;
        this.kind = kind;
        this.activity = activity;
        this.deviceId = deviceId;
        this.overview = overview;
        this.devices = devices;
    }

    @Override
    public final Object invoke(Object token) {
        if (this.kind == 6) {
            return signOutDevice((CancelSignal) token);
        }
        char[] bearerToken = (char[]) token;
        byte[] body = RouteDiscoveryCodec.encodeDiscoveryRequest(this.proposal);
        return this.gate.apiClient.sendMutation(ApiEndpoints.ROUTE_DISCOVERIES_URI, bearerToken,
                this.identity.idempotencyKey, body, this.context, SetHelpers.setOf(new Integer[] {200, 201, 202}),
                new ReceiptDecoder(), null);
    }

    private Object signOutDevice(CancelSignal signal) {
        MainActivity activity = this.activity;
        ServiceLocator services = activity.getAppComponent().services;
        String deviceId = this.deviceId;
        AuthResult result = services.getHttpClient().getToken(signal, new ActivityLog() {
            @Override
            public Object invoke(Object accessToken) {
                MutationExecutor executor = services.mutationExecutor();
                long now = System.currentTimeMillis();
                // One timestamp for the request and its run, under the executor's lock, as the
                // other account mutations do.
                synchronized (executor) {
                    RequestMeta meta = executor.requestMeta(now);
                    return executor.execute((char[]) accessToken, new DeviceDeleteRequest(meta, deviceId), now, signal).result;
                }
            }
        });
        if (!signal.isCancelled()) {
            activity.runOnUiThread(new MainActivityTask(result, activity, this.overview, this.devices, 3));
        }
        return Unit.INSTANCE;
    }

    /** Decodes a discoveries response body into a MobileRouteDiscoveryReceipt. */
    private static final class ReceiptDecoder implements ActivityLog {
        @Override
        public Object invoke(Object body) {
            return RouteDiscoveryCodec.parseDiscoveryResponse((byte[]) body);
        }
    }
}
