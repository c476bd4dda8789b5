/*
 * Encodes route discovery proposals as UTF-8 JSON and validates the server's discovery receipts.
 * parseDiscoveryResponse accepts a body only if all of these hold: it parses to an object whose
 * key set equals requiredKeys, schema version is 1, and the contract string is the expected one.
 * The request id must pass the UUID check and exactly one known status must match. accepted must
 * be a boolean that agrees with that status, and the routes version must be positive. getLong and
 * getString read typed primitives and send a missing or wrong-typed value to Preconditions.fail().
 * Each rejection calls Preconditions.fail() and then returns null, or 0L in getLong.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Set;

public abstract class RouteDiscoveryCodec {
    /**
     * The parser is built lazily through CacheFactory.
     */
    public static final JsonFormat jsonParser = CacheFactory.lazy(new LazyFactory(27));
    public static final Set requiredKeys = SetHelpers.toSet(new String[]{"schema_version", "contract", "accepted", "status", "client_routes_version", "request_id"});

    public static MobileRouteDiscoveryReceipt parseDiscoveryResponse(byte[] bytes) {
        JsonObject json;
        JsonPrimitive jsonPrimitive;
        try {
            // Any parse exception, or a top-level value that is not an object, leaves json null,
            // and the check below fails.
            JsonElement element = jsonParser.parse(new String(bytes, Charsets.UTF_8));
            json = element instanceof JsonObject ? (JsonObject) element : null;
        } catch (Exception e) {
            json = null;
        }
        // The checks short-circuit, so getLong and getString run only after the key set has
        // matched. request_id must also pass FormatChecks.isUuid.
        if (json == null || !ComposeInternals.safeEquals(json.members.keySet(), requiredKeys) || getLong(json, "schema_version") != 1 || !getString(json, "contract").equals("safe-access.mobile-route-discovery.v1") || !FormatChecks.isUuid(getString(json, "request_id"))) {
            Preconditions.fail();
            return null;
        }
        // Exactly one status must match; no match or several matches give null.
        EntryList entries = DiscoveryStatus.ALL;
        boolean found = false;
        IndexedIterator iterator = new IndexedIterator(0, entries);
        Object match = null;
        // If two entries shared the same wire value, the second match would fall through to match
        // = null. If nothing matches, the exhausted iterator also leaves null.
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                if (!((DiscoveryStatus) next).wireValue.equals(getString(json, "status"))) {
                    continue;
                }
                if (!found) {
                    found = true;
                    match = next;
                    continue;
                }
            } else if (found) {
                break;
            }
            match = null;
            break;
        }
        DiscoveryStatus discoveryStatus = (DiscoveryStatus) match;
        if (discoveryStatus == null) {
            Preconditions.fail();
            return null;
        }
        long clientRoutesVersion = getLong(json, "client_routes_version");
        Object accepted = json.get("accepted");
        if (accepted instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) accepted;
        } else {
            jsonPrimitive = null;
        }
        // accepted must be a non-string primitive, so a JSON literal true can pass, while the
        // string "true" yields null and fails.
        Boolean parseBoolean = (jsonPrimitive == null || jsonPrimitive.isString()) ? null : StringParsing.toBooleanOrNull(jsonPrimitive.asString());
        if (parseBoolean == null) {
            Preconditions.fail();
            return null;
        }
        boolean booleanValue = parseBoolean.booleanValue();
        DiscoveryStatus rejected = DiscoveryStatus.REJECTED;
        // accepted must be false for REJECTED and true for every other status. accepted true with
        // REJECTED fails, and so does false with any other status.
        if ((booleanValue && discoveryStatus == rejected) || (!booleanValue && discoveryStatus != rejected)) {
            Preconditions.fail();
            return null;
        }
        // A version of 0 or below fails, so every receipt returned carries a positive version.
        if (clientRoutesVersion > 0) {
            return new MobileRouteDiscoveryReceipt(booleanValue, discoveryStatus, clientRoutesVersion);
        }
        Preconditions.fail();
        return null;
    }

    public static byte[] encodeDiscoveryRequest(MobileRouteDiscoveryProposal mobileRouteDiscoveryProposal) {
        // Keys go into a LinkedHashMap in the order schema_version, contract, domain, decision,
        // observed_at_ms. decision is always the fixed direct_tunnel_failed value.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        JsonPrimitive schemaVersion = JsonUtils.fromLong(1L);
        linkedHashMap.put("schema_version", schemaVersion);
        ResourceUtils.putPrimitive("safe-access.mobile-route-discovery.v1", linkedHashMap, "contract");
        ResourceUtils.putPrimitive(mobileRouteDiscoveryProposal.hostname, linkedHashMap, "domain");
        ResourceUtils.putPrimitive("direct_tunnel_failed", linkedHashMap, "decision");
        JsonPrimitive observedAt = JsonUtils.fromLong(mobileRouteDiscoveryProposal.observedAtEpochMillis);
        linkedHashMap.put("observed_at_ms", observedAt);
        String json = new JsonObject(linkedHashMap).toString();
        Charset charset = StandardCharsets.UTF_8;
        // The JSON text is turned into UTF-8 bytes.
        return ResourceUtils.encodeBytes(charset, json, charset);
    }

    public static long getLong(JsonObject jsonObject, String key) {
        JsonPrimitive jsonPrimitive;
        Long l = null;
        Object value = jsonObject.get(key);
        if (value instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) value;
        } else {
            jsonPrimitive = null;
        }
        if (jsonPrimitive != null) {
            // String primitives are refused even when they hold digits, so "5" fails while 5
            // passes.
            if (!jsonPrimitive.isString()) {
                try {
                    l = JsonUtils.toLong(jsonPrimitive);
                } catch (JsonValueException e) {
                    // Not a number; handled as a missing value below.
                }
            }
            if (l != null) {
                return l.longValue();
            }
        }
        Preconditions.fail();
        // 0L is returned only if fail() returns.
        return 0L;
    }

    public static String getString(JsonObject jsonObject, String key) {
        String content;
        JsonPrimitive jsonPrimitive;
        Object value = jsonObject.get(key);
        if (value instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) value;
        } else {
            jsonPrimitive = null;
        }
        if (jsonPrimitive != null) {
            // Number and boolean primitives are dropped here, so only a string primitive yields
            // content.
            if (!jsonPrimitive.isString()) {
                jsonPrimitive = null;
            }
            if (jsonPrimitive != null) {
                content = jsonPrimitive.asString();
                if (content != null) {
                    return content;
                }
            }
        }
        Preconditions.fail();
        return null;
    }
}
