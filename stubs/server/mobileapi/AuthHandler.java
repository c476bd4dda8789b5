// Part of the stand-in for the app's own server (mobile-api.example): the sign-in paths.
package mobileapi;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sign-in: login requests (made by the app, confirmed by the outside party through
 * {@link ServerState#confirm}, polled by the app, which then gets a one-time code) and activation;
 * the Apple, Yandex and MAX web requests the same way (Apple's status hands out the session
 * itself); a device beyond the limit gets the 409 device list, and auth/device-limit/revoke signs
 * one of them out.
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
                // The code stays good for the sign-in that goes on once a device is signed out.
                synchronized (state) {
                    state.issuedCodes.put(body.optString("activation_code"), issued);
                }
                call.json(409, deviceLimitBody(issued.account, body.getString("installation_id")));
                return true;
            }
            device.appVersionCode = body.optInt("app_version_code", device.appVersionCode);
            call.json(200, sessionBody(state.openSession(issued.account, device)));
            return true;
        }
        if (call.is("POST", "auth/apple/web-requests") || call.is("POST", "auth/yandex/web-requests")
                || call.is("POST", "auth/max/quick-requests")) {
            // AppleLoginTask (parseAuthRequest), InstallationRequester (parseAuthRequestCreated),
            // SessionConfig (parseStartParameterAuth); made signed in, the provider is linked to the account.
            String provider = call.path.split("/")[1];
            ServerState.Session linked = call.bearer == null ? null : session(call);
            if (call.bearer != null && linked == null) {
                return true;
            }
            String uid = provider.equals("apple") ? UUID.randomUUID().toString()
                    : provider.equals("max") ? UUID.randomUUID().toString().replace("-", "") : ServerState.randomToken(24);
            String token = (provider.equals("apple") ? "saw1r_" : "") + ServerState.randomToken(32);
            ServerState.LoginRequest request = state.createWebRequest(provider, call.body().getString("installation_id"), uid, token,
                    linked == null ? null : linked.account);
            JSONObject answer = new JSONObject().put("request_uid", uid).put("request_token", token)
                    .put("expires_at_ms", request.expiresAt);
            if (provider.equals("max")) {
                answer.put("start_parameter", request.startParameter);
            } else {
                answer.put("authorization_url", (provider.equals("apple") ? "https://login-gate.example/app/apple-login"
                        : "https://guardline.example/app/yandex-login") + "?request=" + request.startParameter);
            }
            call.json(201, answer);
            return true;
        }
        if (call.is("POST", "auth/apple/web-requests/status") || call.is("POST", "auth/yandex/web-requests/status")
                || call.is("POST", "auth/max/web-requests/status")) {
            // ActivityJob kinds 1 (Apple: 200 the session, 409 the device limit), 2 (Yandex) and 0
            // (MAX): 202 pending, 200 a one-time code as login-requests/status gives.
            JSONObject body = call.body();
            synchronized (state) {
                ServerState.LoginRequest request = state.webRequest(body.optString("request_uid"), body.optString("request_token"));
                if (request == null) {
                    call.error(404, "login_request_not_found");
                } else if (state.now() >= request.expiresAt || request.status.equals("completed")) {
                    call.error(410, "login_request_expired");
                } else if (request.status.equals("pending")) {
                    call.json(202, new JSONObject().put("status", "pending").put("expires_at_ms", request.expiresAt));
                } else if (!request.provider.equals("apple")) {
                    call.json(200, new JSONObject().put("status", "confirmed")
                            .put("activation_code", state.issueCode(request)).put("expires_at_ms", request.expiresAt));
                } else {
                    ServerState.Device device = state.enroll(request.account, request.installationId, "android");
                    if (device == null) {
                        call.json(409, deviceLimitBody(request.account, request.installationId));
                    } else {
                        request.status = "completed";
                        call.json(200, sessionBody(state.openSession(request.account, device)));
                    }
                }
            }
            return true;
        }
        if (call.is("POST", "auth/device-limit/revoke")) {
            // ServiceLocator.verifyConfirmation (buildManagementTokenBody) -> checkRevokedDevice.
            JSONObject body = call.body();
            String deviceId = body.optString("device_id");
            synchronized (state) {
                ServerState.DeviceLimit limit = state.deviceLimits.get(body.optString("management_token"));
                if (limit == null || state.now() >= limit.expiresAt || !limit.installationId.equals(body.optString("installation_id"))
                        || !limit.account.devices.containsKey(deviceId)) {
                    call.error(404, "device_not_found");
                } else {
                    state.removeDevice(limit.account, deviceId);
                    call.json(200, new JSONObject().put("revoked_device_id", deviceId).put("revoked", true));
                }
            }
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

    /** The 409 answer that AuthMessageCodec.parseDeviceLimitError reads: the account's devices and a management token. */
    JSONObject deviceLimitBody(ServerState.Account account, String installationId) throws Exception {
        JSONArray devices = new JSONArray();
        synchronized (state) {
            for (ServerState.Device device : account.devices.values()) {
                devices.put(new JSONObject().put("device_id", device.id).put("platform", device.platform)
                        .put("app_version_code", device.appVersionCode).put("last_seen_ms", device.lastSeenAt));
            }
            return new JSONObject().put("error", new JSONObject().put("code", "device_limit_reached")
                    .put("management_token", state.deviceLimitToken(account, installationId))
                    .put("expires_at_ms", state.now() + ServerState.LOGIN_REQUEST_MILLIS).put("devices", devices));
        }
    }

    /** The token pair as AuthMessageCodec.parseSessionTokens reads it. */
    static JSONObject sessionBody(ServerState.Session session) throws Exception {
        return new JSONObject().put("device_id", session.device.id)
                .put("access_token", session.accessToken).put("access_expires_at_ms", session.accessExpiresAt)
                .put("refresh_token", session.refreshToken).put("refresh_expires_at_ms", session.refreshExpiresAt)
                .put("profile_version", 1).put("routes_version", 1);
    }
}
