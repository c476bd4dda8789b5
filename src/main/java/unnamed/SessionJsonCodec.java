/*
 * Encodes a heartbeat request as UTF-8 JSON and checks the server's reply before turning it into a
 * TunnelHeartbeatReceipt. Each typed getter reads one key and calls Preconditions.fail() when the
 * key is missing or holds the wrong kind of value. parseSessionResponse requires an exact key set,
 * schema version 1 and an accepted reply. It also requires session_id and sequence to echo the
 * request, a positive server time, a next check of exactly 300000 ms, and both ids to match
 * HeartbeatRequest.ID_PATTERN. Every other path ends in Preconditions.fail().
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Set;

public abstract class SessionJsonCodec {
    public static final JsonDialect json = CacheFactory.create(new LazyFactory(28));

    public static final Set<String> requiredKeys;
    static {
        // A reply must carry exactly these eight keys. The request's profile_version and
        // routes_version are not among them, and a reply that echoes either one fails the key-set
        // check.
        requiredKeys = SetHelpers.toSet(new String[]{"schema_version", "accepted", "session_id", "sequence", "profile_current", "server_time_ms", "next_check_after_ms", "request_id"});
    }

    /**
     * Only a non-string primitive is parsed, so a quoted "true" is rejected. Any text that
     * BooleanParser cannot read leaves parsed null and falls through to fail.
     */
    public static boolean getBoolean(JsonObject jsonObject, String key) {
        Object element = jsonObject.get(key);
        JsonPrimitive prim = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        Boolean parsed = null;
        if (prim != null) {
            if (!prim.isString()) {
                int i = JsonElements.DEFAULT;
                parsed = BooleanParser.parse(prim.getAsString());
            }
            if (parsed != null) {
                return parsed.booleanValue();
            }
        }
        Preconditions.fail();
        return false;
    }

    /**
     * Goes to Preconditions.fail() when the key is missing or does not hold a string primitive.
     */
    public static String getString(JsonObject jsonObject, String key) {
        Object element = jsonObject.get(key);
        JsonPrimitive prim = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        if (prim != null) {
            if (!prim.isString()) {
                prim = null;
            }
            if (prim != null) {
                String asString = prim.getAsString();
                if (asString != null) {
                    return asString;
                }
            }
        }
        Preconditions.fail();
        return null;
    }

    /**
     * A quoted number such as "5" is rejected just as in getBoolean, because only non-string
     * primitives reach parseLong.
     */
    public static long getLong(JsonObject jsonObject, String key) {
        Object element = jsonObject.get(key);
        JsonPrimitive prim = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        Long longValue = null;
        if (prim != null) {
            if (!prim.isString()) {
                try {
                    longValue = JsonElements.parseLong(prim);
                } catch (JsonFormatError e) {
                    // not a number; treated as missing below
                }
            }
            if (longValue != null) {
                return longValue.longValue();
            }
        }
        Preconditions.fail();
        return 0L;
    }

    public static byte[] encodeSessionRequest(HeartbeatRequest sessionRequest) {
        // LinkedHashMap keeps insertion order, so the encoded object lists schema_version,
        // session_id, sequence, profile_version and routes_version in that order.
        LinkedHashMap map = new LinkedHashMap();
        // The request always declares schema version 1, the same version the reply must report.
        map.put("schema_version", JsonElements.fromLong(1L));
        ResourceUtils.putString(sessionRequest.sessionId, map, "session_id");
        map.put("sequence", JsonElements.fromLong(sessionRequest.sequence));
        map.put("profile_version", JsonElements.fromLong(sessionRequest.profileVersion));
        map.put("routes_version", JsonElements.fromLong(sessionRequest.routesVersion));
        String jsonObject = new JsonObject(map).toString();
        Charset charset = StandardCharsets.UTF_8;
        return ResourceUtils.encodeBytes(charset, jsonObject, charset);
    }

    public static TunnelHeartbeatReceipt parseSessionResponse(byte[] bytes, HeartbeatRequest sessionRequest) {
        JsonObject jsonObject = null;
        // Any exception while decoding or parsing leaves jsonObject null. So does a top-level
        // value that is not an object, such as an array. Both cases end at the final fail.
        try {
            String str = new String(bytes, Charsets.UTF_8);
            JsonElement element = json.parseToJsonElement(str);
            if (element instanceof JsonObject) {
                jsonObject = (JsonObject) element;
            }
        } catch (Exception e) {
        }
        if (jsonObject != null) {
            // The key sets are compared as whole sets, so key order is irrelevant, but a single
            // extra or missing key rejects the reply.
            if (ObjectUtils.safeEquals(jsonObject.content.keySet(), requiredKeys)) {
                if (getLong(jsonObject, "schema_version") == 1L) {
                    if (getBoolean(jsonObject, "accepted")) {
                        String sessionId = getString(jsonObject, "session_id");
                        long sequence = getLong(jsonObject, "sequence");
                        // The reply must echo the request exactly. For example, a reply carrying
                        // sequence 7 to a request with sequence 8 is rejected even if every other
                        // field is valid.
                        if (sessionId.equals(sessionRequest.sessionId) && sequence == sessionRequest.sequence) {
                            boolean profileCurrent = getBoolean(jsonObject, "profile_current");
                            long serverTimeMs = getLong(jsonObject, "server_time_ms");
                            long nextCheckAfterMs = getLong(jsonObject, "next_check_after_ms");
                            String requestId = getString(jsonObject, "request_id");
                            // 300000 ms is five minutes, and any other interval is rejected. The
                            // request id is checked against the pattern but is not kept in the
                            // receipt.
                            if (HeartbeatRequest.ID_PATTERN.matches(sessionId) && serverTimeMs > 0 && nextCheckAfterMs == 300000L && HeartbeatRequest.ID_PATTERN.matches(requestId)) {
                                return new TunnelHeartbeatReceipt(sessionId, sequence, profileCurrent, serverTimeMs, nextCheckAfterMs);
                            }
                            Preconditions.fail();
                            return null;
                        }
                        Preconditions.fail();
                        return null;
                    }
                    Preconditions.fail();
                    return null;
                }
                Preconditions.fail();
                return null;
            }
            Preconditions.fail();
            return null;
        }
        Preconditions.fail();
        return null;
    }
}
