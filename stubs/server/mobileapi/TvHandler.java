// Part of the stand-in for the app's own server (mobile-api.example): the TV pairing paths.
package mobileapi;

import org.json.JSONObject;

/**
 * TV sign-in by QR code (the bodies of the app's PairingJsonParser): POST tv/pairings makes a
 * pairing for the TV's installation; POST tv/pairings/status answers 202 while it is pending, 200
 * with the activation code once the phone has confirmed it ({@link ServerState#confirmTvPairing}),
 * and 410 once it has expired.
 */
public final class TvHandler extends Area {
    public TvHandler(ServerState state) {
        super(state);
    }

    @Override
    public boolean answer(Call call) throws Exception {
        if (call.is("POST", "tv/pairings")) {
            JSONObject body = call.body();
            if (!"android_tv".equals(body.optString("platform")) || body.optString("installation_id").isEmpty()) {
                call.error(400, "invalid_request");
                return true;
            }
            ServerState.TvPairing pairing = state.createTvPairing(body.getString("installation_id"));
            call.json(201, new JSONObject().put("pairing_id", pairing.pairingId).put("poll_token", pairing.pollToken)
                    .put("pairing_url", "https://pairing.example/tv/pair?c=" + pairing.code).put("expires_at_ms", pairing.expiresAt));
            return true;
        }
        if (call.is("POST", "tv/pairings/status")) {
            JSONObject body = call.body();
            synchronized (state) {
                ServerState.TvPairing pairing = state.tvPairings.get(body.optString("pairing_id"));
                if (pairing == null || !pairing.pollToken.equals(body.optString("poll_token"))
                        || !pairing.installationId.equals(body.optString("installation_id"))) {
                    call.error(404, "pairing_not_found");
                } else if (state.now() >= pairing.expiresAt) {
                    call.error(410, "pairing_expired");
                } else if (pairing.status.equals("confirmed")) {
                    call.json(200, new JSONObject().put("status", "confirmed").put("activation_code", pairing.activationCode)
                            .put("expires_at_ms", pairing.expiresAt));
                } else {
                    call.json(202, new JSONObject().put("status", "pending").put("expires_at_ms", pairing.expiresAt));
                }
            }
            return true;
        }
        return false;
    }
}
