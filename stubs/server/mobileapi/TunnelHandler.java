// Part of the stand-in for the app's own server (mobile-api.example): the running tunnel's paths.
package mobileapi;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;

import org.json.JSONObject;

/**
 * What the running tunnel asks: the engine's reachability proof (HEAD / on either host), the guest
 * (Telegram-only) profile without sign-in and, of a signed-in session, the tunnel heartbeat, the
 * personal profile (the service's re-check) and route discoveries. A heartbeat and a personal profile
 * need paid access, which no account has unless a test gives it ({@link ServerState#accessUntil});
 * profiles are signed with this replacement's own key, which the app does not pin, so the app
 * refuses them.
 */
public final class TunnelHandler extends Area {
    /** The replacement's own profile signing key (P-256, as the app's verifier reads signatures). */
    private static final KeyPair SIGNING = signingKey();
    static final String KEY_ID = "mobileapi-replacement";

    public TunnelHandler(ServerState state) {
        super(state);
    }

    private static KeyPair signingKey() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(256);
            return generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean answer(Call call) throws Exception {
        if (call.method.equals("HEAD") && call.path.equals("/")) {
            // The engine's proof that the tunnel reaches the server (AppHelpers.checkHttpResponse):
            // any status below 500 shows the server answered.
            call.send(204, "text/plain", new byte[0]);
            return true;
        }
        if (call.is("POST", "tunnel-heartbeat")) {
            // SessionJsonCodec.encodeSessionRequest -> parseSessionResponse.
            ServerState.Session session = session(call);
            if (session == null) {
                return true;
            }
            JSONObject body = call.body();
            String tunnel = body.optString("session_id");
            long sequence = body.optLong("sequence");
            if (body.optLong("schema_version") != 1 || tunnel.isEmpty() || sequence <= 0) {
                call.error(400, "invalid_request");
            } else if (!state.isPaid(session.account)) {
                call.error(403, "access_required");
            } else {
                synchronized (state) {
                    state.tunnelHeartbeats.put(tunnel, sequence);
                }
                boolean current = body.optLong("profile_version") == ServerState.PROFILE_VERSION
                        && body.optLong("routes_version") == ServerState.ROUTES_VERSION;
                call.json(200, new JSONObject().put("accepted", true).put("session_id", tunnel).put("sequence", sequence)
                        .put("profile_current", current).put("server_time_ms", state.now())
                        .put("next_check_after_ms", 300_000L));
            }
            return true;
        }
        if (call.is("GET", "profile") && call.bearer == null) {
            // GuestAuthLoader (AuthEndpoints.GUEST_SESSION) -> AuthMessageCodec.decode(body, "guest",
            // TELEGRAM_ONLY): the Telegram-only profile anyone may have, for a day.
            long issuedAt = state.now();
            profile(call, "guest", "telegram_only", 0, issuedAt, issuedAt + ServerState.PROFILE_MILLIS,
                    new JSONObject().put("profile_kind", "guest").put("access_scope", "telegram_only"));
            return true;
        }
        if (call.is("GET", "profile")) {
            // AccessStateFetcher -> AuthMessageCodec.decode(body, "personal", FULL_ACCESS).
            ServerState.Session session = session(call);
            if (session == null) {
                return true;
            }
            if (!state.isPaid(session.account)) {
                call.error(403, "access_required");
                return true;
            }
            long issuedAt = state.now();
            long expiresAt = Math.min(issuedAt + ServerState.PROFILE_MILLIS, state.accessUntil(session.account));
            profile(call, "personal", "full_access", 1, issuedAt, expiresAt, new JSONObject().put("account_id", session.account.id));
            return true;
        }
        if (call.is("POST", "route-learning/discoveries")) {
            // RouteDiscoveryCodec.encodeDiscoveryRequest -> parseDiscoveryResponse.
            ServerState.Session session = session(call);
            if (session == null) {
                return true;
            }
            JSONObject body = call.body();
            String domain = body.optString("domain");
            boolean accepted = "safe-access.mobile-route-discovery.v1".equals(body.optString("contract"))
                    && "direct_tunnel_failed".equals(body.optString("decision")) && !domain.isEmpty();
            String status = "rejected";
            if (accepted) {
                synchronized (state) {
                    status = state.routeDiscoveries.contains(domain) ? "known" : "queued";
                    if (status.equals("queued")) {
                        state.routeDiscoveries.add(domain);
                    }
                }
            }
            call.json(200, new JSONObject().put("contract", "safe-access.mobile-route-discovery.v1")
                    .put("accepted", accepted).put("status", status).put("client_routes_version", ServerState.ROUTES_VERSION));
            return true;
        }
        return false;
    }

    /** The profile envelope (kind code as ProfileKind numbers it), signed with the replacement's key. */
    private static void profile(Call call, String kind, String scope, int kindCode, long issuedAt, long expiresAt,
            JSONObject content) throws Exception {
        byte[] payload = content.toString().getBytes(StandardCharsets.UTF_8);
        call.json(200, new JSONObject().put("profile_kind", kind).put("access_scope", scope)
                .put("profile_version", ServerState.PROFILE_VERSION).put("routes_version", ServerState.ROUTES_VERSION)
                .put("issued_at_ms", issuedAt).put("expires_at_ms", expiresAt).put("minimum_client_version_code", 1)
                .put("key_id", KEY_ID).put("payload_b64url", Base64.getUrlEncoder().withoutPadding().encodeToString(payload))
                .put("signature_b64url", Base64.getUrlEncoder().withoutPadding()
                        .encodeToString(sign(kindCode, issuedAt, expiresAt, payload))));
    }

    /** The signature over the fields as PinnedKeyVerifier assembles them, raw r||s. */
    private static byte[] sign(int kindCode, long issuedAt, long expiresAt, byte[] payload) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        byte[] keyId = KEY_ID.getBytes(StandardCharsets.US_ASCII);
        out.write("SAFE_ACCESS_PROFILE\0V1\0".getBytes(StandardCharsets.US_ASCII));
        out.writeInt(1);
        out.writeInt(kindCode);
        out.writeLong(ServerState.PROFILE_VERSION);
        out.writeLong(ServerState.ROUTES_VERSION);
        out.writeLong(issuedAt);
        out.writeLong(expiresAt);
        out.writeInt(1);
        out.writeInt(keyId.length);
        out.write(keyId);
        out.writeInt(payload.length);
        out.write(payload);
        Signature signer = Signature.getInstance("SHA256withECDSAinP1363Format");
        signer.initSign(SIGNING.getPrivate());
        signer.update(bytes.toByteArray());
        return signer.sign();
    }
}
