// Part of the stand-in for the app's own server (mobile-api.example): the sign-in paths.
package mobileapi;

import org.json.JSONObject;

/**
 * Sign-in: login requests (made by the app, confirmed by the outside party through
 * {@link ServerState#confirm}, polled by the app, which then gets a one-time code) and activation.
 * Activation codes from outside are always refused (the licence check stays with the real server);
 * only a code this replacement issued for a confirmed login request opens a session.
 */
public final class AuthHandler extends Area {
    public AuthHandler(ServerState state) {
        super(state);
    }

    @Override
    public boolean answer(Call call) throws Exception {
        if (call.is("POST", "login-requests")) {
            // AuthMessageCodec.buildInstallationBody -> parseTelegramStart.
            ServerState.LoginRequest request = state.createLoginRequest("telegram", call.body().getString("installation_id"));
            call.json(201, new JSONObject().put("telegram_start_parameter", request.startParameter)
                    .put("expires_at_ms", request.expiresAt));
            return true;
        }
        if (call.is("POST", "login-requests/status")) {
            // AuthMessageCodec.buildTelegramStartBody -> 202 pending, or 200 parseConfirmedActivation.
            JSONObject body = call.body();
            synchronized (state) {
                ServerState.LoginRequest request = state.loginRequests.get(body.optString("telegram_start_parameter"));
                if (request == null || !request.installationId.equals(body.optString("installation_id"))) {
                    call.error(404, "login_request_not_found");
                } else if (state.now() >= request.expiresAt || request.status.equals("completed")) {
                    call.error(410, "login_request_expired");
                } else if (request.status.equals("pending")) {
                    call.json(202, new JSONObject().put("status", "pending").put("expires_at_ms", request.expiresAt));
                } else {
                    call.json(200, new JSONObject().put("status", "confirmed")
                            .put("activation_code", state.issueCode(request)).put("expires_at_ms", request.expiresAt));
                }
            }
            return true;
        }
        if (call.is("POST", "activate")) {
            // AuthMessageCodec.buildActivationRequest -> parseSessionTokens.
            JSONObject body = call.body();
            ServerState.IssuedCode issued = state.redeem(body.optString("activation_code"), body.optString("installation_id"));
            if (issued == null) {
                // Refused, as the server refuses a code it does not know: an error code that
                // ErrorMapping passes on as a rejected code.
                call.error(400, "invalid_activation_code");
                return true;
            }
            ServerState.Device device = state.enroll(issued.account, body.getString("installation_id"), body.optString("platform"));
            if (device == null) {
                call.error(409, "device_limit_reached");
                return true;
            }
            call.json(200, sessionBody(state.openSession(issued.account, device)));
            return true;
        }
        if (call.is("POST", "session/refresh")) {
            // AuthMessageCodec.buildRefreshBody -> parseSessionTokens: the pair rotates.
            ServerState.Session session = state.byRefreshToken(call.body().optString("refresh_token"));
            if (session == null) {
                call.unauthorized();
                return true;
            }
            state.rotate(session);
            call.json(200, sessionBody(session));
            return true;
        }
        if (call.is("POST", "session/logout")) {
            // AuthMessageCodec.buildNonceBody with the access token -> checkLoggedOut: the session is revoked.
            ServerState.Session session = session(call);
            if (session != null) {
                session.revoked = true;
                call.json(200, new JSONObject().put("logged_out", true));
            }
            return true;
        }
        return false;
    }

    /** The token pair as AuthMessageCodec.parseSessionTokens reads it. */
    static JSONObject sessionBody(ServerState.Session session) throws Exception {
        return new JSONObject().put("device_id", session.device.id)
                .put("access_token", session.accessToken).put("access_expires_at_ms", session.accessExpiresAt)
                .put("refresh_token", session.refreshToken).put("refresh_expires_at_ms", session.refreshExpiresAt)
                .put("profile_version", 1).put("routes_version", 1);
    }
}
