// Part of the stand-in for the app's own server (mobile-api.example): the diagnostics paths.
package mobileapi;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Diagnostics of a signed-in app (the bodies ConsentState writes and reads): registration for log
 * requests, the account's sharing choice with its revision, support's log requests with their
 * approvals and declines, and the encrypted reports (stored as sent; the replacement holds no key
 * to open their events). Log requests come only from {@link ServerState#requestLogs}.
 */
public final class DiagnosticsHandler extends Area {
    /** The largest report body the app sends (HttpTransport's limit for diagnostics/reports). */
    static final int MAX_REPORT = 790528;
    static final String PREFIX = "diagnostics/";

    public DiagnosticsHandler(ServerState state) {
        super(state);
    }

    @Override
    public boolean answer(Call call) throws Exception {
        if (!call.host.equals(MobileApiServer.API_HOST) || !call.path.startsWith(PREFIX)) {
            return false;
        }
        synchronized (state) {
            ServerState.Session session = session(call);
            if (session == null) {
                return true;
            }
            ServerState.Account account = session.account;
            JSONObject body = call.body();
            if (call.is("POST", PREFIX + "register")) {
                if (!body.optString("platform").equals("android") || body.optInt("app_version_code") <= 0) {
                    call.error(400, "invalid_request");
                    return true;
                }
                state.diagnosticsRegistrations.put(session.device.id, body.getInt("app_version_code"));
                session.device.appVersionCode = body.getInt("app_version_code");
                call.json(200, new JSONObject());
            } else if (call.is("GET", PREFIX + "consent")) {
                call.json(200, consent(account));
            } else if (call.is("POST", PREFIX + "consent")) {
                long[] choice = state.diagnosticsConsent.computeIfAbsent(account, a -> new long[2]);
                if (!body.has("automatic") || body.optLong("expected_revision", -1) != choice[1]) {
                    // Another app of the account changed it first: the app takes the server's choice.
                    call.json(200, consent(account));
                    return true;
                }
                choice[0] = body.getBoolean("automatic") ? 1 : 0;
                choice[1]++;
                call.json(200, consent(account));
            } else if (call.is("GET", PREFIX + "requests")) {
                JSONArray requests = new JSONArray();
                for (ServerState.LogRequest request : state.logRequests) {
                    // Only those still waiting for this device's answer ("approved": another device said yes).
                    if (request.account == account && request.expiresAt > state.now()
                            && !request.declinedBy.contains(session.device.id) && !request.approvedBy.contains(session.device.id)) {
                        requests.put(new JSONObject().put("request_id", request.id).put("expires_at", request.expiresAt)
                                .put("approved", !request.approvedBy.isEmpty())
                                .put("target_count", account.devices.size()));
                    }
                }
                call.json(200, new JSONObject().put("requests", requests));
            } else if (call.is("POST", PREFIX + "approve") || call.is("POST", PREFIX + "decline")) {
                ServerState.LogRequest request = null;
                for (ServerState.LogRequest candidate : state.logRequests) {
                    if (candidate.account == account && candidate.id.equals(body.optString("request_id"))) {
                        request = candidate;
                    }
                }
                if (request == null || request.expiresAt <= state.now()) {
                    call.error(404, "request_not_found");
                    return true;
                }
                (call.path.endsWith("approve") ? request.approvedBy : request.declinedBy).add(session.device.id);
                call.json(200, new JSONObject());
            } else if (call.is("POST", PREFIX + "reports")) {
                String reportId = body.optString("report_id");
                if (call.raw.length > MAX_REPORT) {
                    call.error(413, "report_too_large");
                } else if (body.optInt("schema_version") != 2 || !isUuid(reportId) || body.optJSONObject("encryption") == null) {
                    call.error(400, "invalid_report");
                } else {
                    state.reports.put(reportId, new String(call.raw, StandardCharsets.UTF_8));
                    call.json(200, new JSONObject().put("report_id", reportId));
                }
            } else {
                return false;
            }
        }
        return true;
    }

    private JSONObject consent(ServerState.Account account) throws Exception {
        long[] choice = state.diagnosticsConsent.computeIfAbsent(account, a -> new long[2]);
        return new JSONObject().put("automatic", choice[0] == 1).put("revision", choice[1]);
    }

    private static boolean isUuid(String value) {
        try {
            return UUID.fromString(value).toString().equals(value);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
