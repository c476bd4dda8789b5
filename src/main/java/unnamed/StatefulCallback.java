package unnamed;

import java.util.Arrays;

import kotlin.Unit;
import ru.galbemex.app.vpn.GalbeMexVpnService;

/**
 * A one-argument function picked by kind, over three captured values.
 * <ul>
 * <li>15: the VPN service's tunnel heartbeat, run with the session's access token: POST
 * tunnel-heartbeat (the HeartbeatRequest as JSON) on the API host, with the status mirror as
 * fallback, through the service's tunnel and cancelled with the heartbeat task. A 200 reply that
 * echoes this beat gives Success(TunnelHeartbeatReceipt); any other reply or failure gives the
 * API's error result.</li>
 * <li>2: a semantics block (a node's description, an input field's submit handler and its
 * holder); the stand-in composer keeps no semantics, so it sets nothing.</li>
 * </ul>
 */
public final class StatefulCallback implements ActivityLog<Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public StatefulCallback(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 15:
                return heartbeat((GalbeMexVpnService) first, (HeartbeatRequest) second, (ScheduledTaskState) third,
                        (char[]) value);
            case 2:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown function kind " + kind);
        }
    }

    public static AuthResult heartbeat(GalbeMexVpnService service, HeartbeatRequest request, ScheduledTaskState task,
            char[] token) {
        CallContext context = task.signal;
        TunnelResolver resolver = new TunnelResolver(service, context);
        HttpTransport primary = new HttpTransport(ApiEndpoints.PRIMARY, resolver);
        HttpTransport secondary = new HttpTransport(ApiEndpoints.SECONDARY, resolver);
        ConfigRepository client = new ConfigRepository(primary, new ApiHosts(secondary, ApiEndpoints.HOSTS));
        byte[] body = SessionJsonCodec.encodeSessionRequest(request);
        HttpOutcome response;
        try {
            response = client.execute(new HttpRequest(ApiEndpoints.TUNNEL_HEARTBEAT_URI, HttpMethod.POST, body, token,
                    null, false, 133, null, context));
        } finally {
            Arrays.fill(body, (byte) 0);
        }
        if (response instanceof ClosableResponse) {
            ClosableResponse reply = (ClosableResponse) response;
            try {
                if (reply.statusCode != 200) {
                    return ErrorMapping.fromResponse(reply);
                }
                byte[] bytes = reply.readBody();
                try {
                    return new SuccessResult(SessionJsonCodec.parseSessionResponse(bytes, request));
                } catch (RuntimeException malformed) {
                    return new ErrorOutcome("contract_mismatch");
                } finally {
                    Arrays.fill(bytes, (byte) 0);
                }
            } finally {
                reply.close();
            }
        }
        if (response instanceof ErrorResponse) {
            return ErrorMapping.fromFailure(((ErrorResponse) response).error);
        }
        return new ErrorOutcome("contract_mismatch");
    }
}
