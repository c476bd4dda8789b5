// Part of the stand-in for the app's own server (mobile-api.example): one request and its answer.
package mobileapi;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request as the areas see it: the host, the method, the path below {@code /api/mobile/v1/} (the
 * whole path on status-mirror.example), the bearer token and the JSON body; and the answers, in the
 * envelope that the app's AuthMessageCodec reads ({@code schema_version} 1 and a {@code request_id}).
 */
public final class Call {
    public final HttpExchange exchange;
    public final String host;
    public final String method;
    public final String path;
    public final String bearer;
    public final byte[] raw;
    private boolean answered;

    Call(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        String hostHeader = exchange.getRequestHeaders().getFirst("Host");
        this.host = hostHeader == null ? "" : hostHeader.replaceFirst(":\\d+$", "");
        this.method = exchange.getRequestMethod();
        String full = exchange.getRequestURI().getPath();
        this.path = full.startsWith(MobileApiServer.API_PREFIX) ? full.substring(MobileApiServer.API_PREFIX.length()) : full;
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        this.bearer = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
        this.raw = exchange.getRequestBody().readAllBytes();
    }

    /** Whether this is {@code method} on mobile-api.example's {@code path} (below /api/mobile/v1/). */
    public boolean is(String method, String path) {
        return host.equals(MobileApiServer.API_HOST) && this.method.equals(method) && this.path.equals(path);
    }

    /** The body as a JSON object (an empty one when there is none or it is not an object). */
    public JSONObject body() {
        try {
            return new JSONObject(new String(raw, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public void json(int status, JSONObject body) throws IOException {
        try {
            body.put("schema_version", 1);
            if (!body.has("request_id")) {
                body.put("request_id", UUID.randomUUID().toString());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        send(status, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The error envelope that AuthMessageCodec.parseErrorResponse reads: {@code {"error":{"code":...}}}. */
    public void error(int status, String code) throws IOException {
        try {
            json(status, new JSONObject().put("error", new JSONObject().put("code", code)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The answer to a missing, expired or revoked token: error code "unauthorized", which
     * ErrorMapping reads as such whatever the status. A POST gets it with 400, not 401: the JVM's
     * HttpsURLConnection hides status, type and body of a 401 to a streamed POST (Android's does not).
     */
    public void unauthorized() throws IOException {
        error(method.equals("POST") ? 400 : 401, "unauthorized");
    }

    public void send(int status, String mediaType, byte[] body) throws IOException {
        if (answered) {
            return;
        }
        answered = true;
        System.out.println("mobile-api: " + method + " " + host + exchange.getRequestURI().getPath() + " -> " + status);
        exchange.getResponseHeaders().set("Content-Type", mediaType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
