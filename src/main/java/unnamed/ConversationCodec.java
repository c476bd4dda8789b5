/*
 * Builds UTF-8 JSON request bodies for a conversation protocol and checks JSON response bodies
 * before turning them into ConversationResponse objects. Each encoder first checks its inputs. It
 * then fills a LinkedHashMap in a fixed key order, writes version 1 as both schema_version and
 * consent_version, and serializes the map through EncodeHelpers. parseConversation checks the body
 * size and parses it to a JsonObject. It requires every core key, limits the extra keys to fixed
 * combinations, then reads and cross-checks each field through readString, readBoolean and
 * readLong. A failed check calls Preconditions.fail and returns null, or false or 0 from the
 * readers.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ConversationCodec {

    /**
     * requestId must pass FormatChecks.isUuid; otherwise fail is called and null is returned. The
     * single version value 1 is written under both schema_version and consent_version.
     */
    public static byte[] encodeCreateRequest(ConversationMode mode, String requestId) {
        Integer version = 1;
        if (!FormatChecks.isUuid(requestId)) {
            Preconditions.fail();
            return null;
        }
        // LinkedHashMap keeps insertion order, so the JSON keys come out in exactly the order they
        // are put here.
        Map<String, JsonElement> values = new LinkedHashMap<>();
        values.put("schema_version", JsonUtils.wrap(version));
        EncodeHelpers.putString(mode.wireValue, values, "mode");
        EncodeHelpers.putString(requestId, values, "client_request_id");
        values.put("consent_version", JsonUtils.wrap(version));
        String json = new JsonObject(values).toString();
        Charset charset = StandardCharsets.UTF_8;
        return EncodeHelpers.toBytes(charset, json, charset);
    }

    /**
     * Same shape as the create request, without the mode key.
     */
    public static byte[] encodeStatusRequest(String requestId) {
        Integer version = 1;
        if (!FormatChecks.isUuid(requestId)) {
            Preconditions.fail();
            return null;
        }
        Map<String, JsonElement> values = new LinkedHashMap<>();
        values.put("schema_version", JsonUtils.wrap(version));
        EncodeHelpers.putString(requestId, values, "client_request_id");
        values.put("consent_version", JsonUtils.wrap(version));
        String json = new JsonObject(values).toString();
        Charset charset = StandardCharsets.UTF_8;
        return EncodeHelpers.toBytes(charset, json, charset);
    }

    /**
     * worked is written as a JsonLiteral built from the boxed boolean, placed between
     * schema_version and outcome_subject.
     */
    public static byte[] encodeOutcomeRequest(boolean worked, OutcomeSubject subject, String requestId) {
        Integer version = 1;
        if (!FormatChecks.isUuid(requestId)) {
            Preconditions.fail();
            return null;
        }
        Map<String, JsonElement> values = new LinkedHashMap<>();
        values.put("schema_version", JsonUtils.wrap(version));
        Boolean workedValue = worked;
        values.put("worked", new JsonLiteral(workedValue, false));
        EncodeHelpers.putString(subject.value, values, "outcome_subject");
        EncodeHelpers.putString(requestId, values, "client_request_id");
        values.put("consent_version", JsonUtils.wrap(version));
        String json = new JsonObject(values).toString();
        Charset charset = StandardCharsets.UTF_8;
        return EncodeHelpers.toBytes(charset, json, charset);
    }

    /**
     * Text must be at most 2000 chars and requestId a UUID before any mode rule applies. The mode
     * rules below are keyed on the enum ordinal, not on the wire value.
     */
    public static byte[] encodeMessageRequest(ConversationMode mode, String text, SiteInfo site, String requestId) {
        Integer version = 1;
        if (!(FormatChecks.isUuid(requestId) && text.length() <= 2000)) {
            Preconditions.fail();
            return null;
        }
        String siteUrl = site != null ? site.url : null;
        // the first mode takes no site, the second one requires a valid https site
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                Preconditions.noMatchingBranch();
                return null;
            }
            if (siteUrl == null || siteUrl.length() > 2048 || !siteUrl.startsWith("https://")) {
                Preconditions.fail();
                return null;
            }
            // The validator must accept the URL and return the identical string. If it rewrites
            // the URL in any way, even slightly, the request is rejected.
            ParsedSite parsed = UrlValidator.parse(siteUrl);
            if (!(parsed instanceof SiteAccepted)
                    || !((SiteAccepted) parsed).site.url.equals(siteUrl)) {
                Preconditions.fail();
                return null;
            }
        } else if (StringUtils.isBlank(text) || siteUrl != null) {
            Preconditions.fail();
            return null;
        }
        Map<String, JsonElement> values = new LinkedHashMap<>();
        values.put("schema_version", JsonUtils.wrap(version));
        EncodeHelpers.putString(text, values, "message");
        // site_url is always emitted, as explicit JSON null when there is no site, so the key set
        // stays fixed.
        if (siteUrl == null) {
            values.put("site_url", JsonNull.INSTANCE);
        } else {
            EncodeHelpers.putString(siteUrl, values, "site_url");
        }
        // The id goes under client_message_id here, not under client_request_id as in the other
        // encoders.
        EncodeHelpers.putString(requestId, values, "client_message_id");
        values.put("consent_version", JsonUtils.wrap(version));
        String json = new JsonObject(values).toString();
        Charset charset = StandardCharsets.UTF_8;
        return EncodeHelpers.toBytes(charset, json, charset);
    }

    /**
     * The body must be 1 to 131072 bytes (128 KiB), and this is checked before any parsing.
     */
    public static ConversationResponse parseConversation(byte[] body) {
        if (body.length == 0 || body.length > 131072) {
            Preconditions.fail();
            return null;
        }
        JsonObject object;
        // A well-formed body whose top level is not an object raises CodecException, which is
        // rethrown as is. Any other parse exception becomes fail and null.
        try {
            Object parsed = MapUtil.decodeFromStream(Json.Default, JsonElement.Companion.serializer(), new ByteArrayInputStream(body));
            object = parsed instanceof JsonObject ? (JsonObject) parsed : null;
            if (object == null) {
                throw new CodecException();
            }
        } catch (CodecException ex) {
            throw ex;
        } catch (Exception ignored) {
            Preconditions.fail();
            return null;
        }

        // Core keys: every one must be present, and any other key counts as an extra.
        Set<String> allowed = SetHelpers.toSet(
            "schema_version",
            "conversation_id",
            "mode",
            "status",
            "created_at_ms",
            "updated_at_ms",
            "outcome_subject",
            "outcome_available_until_ms",
            "next_poll_ms",
            "request_id"
        );
        // unknown collects the keys not in allowed, in the body's key order. allowed comes from
        // toSet with ten values, so it is a LinkedHashSet and the Set branch is the one taken.
        Set<String> keys = object.keySet();
        Iterable<String> allowedIterable = allowed;
        Collection<String> allowedCollection;
        if (allowedIterable instanceof Collection) {
            allowedCollection = (Collection<String>) allowedIterable;
        } else {
            allowedCollection = (Collection<String>) CollectionUtils.toList(allowedIterable);
        }
        Set<String> unknown;
        if (allowedCollection.isEmpty()) {
            unknown = (Set<String>) CollectionUtils.toSet(keys);
        } else if (allowedCollection instanceof Set) {
            LinkedHashSet<String> remaining = new LinkedHashSet<>();
            for (String key : keys) {
                if (!allowedCollection.contains(key)) {
                    remaining.add(key);
                }
            }
            unknown = remaining;
        } else {
            LinkedHashSet<String> remaining = new LinkedHashSet<>(keys);
            remaining.removeAll(allowedCollection);
            unknown = remaining;
        }
        // A missing core key fails even when the extras would be acceptable.
        if (!keys.containsAll(allowed)) {
            Preconditions.fail();
            return null;
        }
        // optional fields may only appear in these combinations
        Set[] permittedExtras = new Set[]{
            EmptySet.INSTANCE,
            SetBuilders.singleton("messages"),
            SetBuilders.singleton("duplicate"),
            SetHelpers.toSet("reply", "resolution"),
            SetHelpers.toSet("reused", "reopened"),
            SetBuilders.singleton("mutation_status"),
            SetHelpers.toSet("duplicate", "mutation_status"),
            SetHelpers.toSet("operator_requested", "operator_notified", "resolution"),
            SetHelpers.toSet("operator_requested", "operator_notified", "resolution", "duplicate"),
            SetHelpers.toSet("worked", "accepted", "resolution", "route_state", "operator_notified"),
            SetHelpers.toSet("worked", "accepted", "resolution", "route_state", "operator_notified", "duplicate")
        };
        // The extra keys must equal one whole combination; Set.equals ignores order. Example:
        // extras {resolution, reply} match the fourth entry, while {reply} alone or {reply,
        // resolution, duplicate} match none and fail.
        if (!SetHelpers.toSet(permittedExtras).contains(unknown)) {
            Preconditions.fail();
            return null;
        }
        // schema_version must be exactly 1 and request_id a UUID.
        if (readLong(object, "schema_version") != 1L || !FormatChecks.isUuid(readString(object, "request_id"))) {
            Preconditions.fail();
            return null;
        }
        String conversationId = readString(object, "conversation_id");
        if (!FormatChecks.isUuid(conversationId)) {
            Preconditions.fail();
            return null;
        }
        // Scans every mode and requires exactly one whose wireValue equals the sent string. No
        // match leaves null, a second match resets it to null, and both cases fail.
        ConversationMode mode = null;
        boolean modeMatched = false;
        EnumEntryIterator modeEntries = new EnumEntryIterator(0, ConversationMode.VALUES);
        while (modeEntries.hasNext()) {
            ConversationMode value = (ConversationMode) modeEntries.next();
            if (!value.wireValue.equals(readString(object, "mode"))) {
                continue;
            }
            if (modeMatched) {
                // a second match makes the value ambiguous
                mode = null;
                break;
            }
            mode = value;
            modeMatched = true;
        }
        if (mode == null) {
            Preconditions.fail();
            return null;
        }
        // Same exactly-one lookup as for mode.
        ConversationStatus status = null;
        boolean statusMatched = false;
        EnumEntryIterator statusEntries = new EnumEntryIterator(0, ConversationStatus.VALUES);
        while (statusEntries.hasNext()) {
            ConversationStatus value = (ConversationStatus) statusEntries.next();
            if (!value.wireValue.equals(readString(object, "status"))) {
                continue;
            }
            if (statusMatched) {
                status = null;
                break;
            }
            status = value;
            statusMatched = true;
        }
        if (status == null) {
            Preconditions.fail();
            return null;
        }
        // created must be positive and updated no earlier. Example: created 1000 with updated 1000
        // passes; updated 999 fails.
        long createdAt = readLong(object, "created_at_ms");
        long updatedAt = readLong(object, "updated_at_ms");
        if (createdAt <= 0 || updatedAt < createdAt) {
            Preconditions.fail();
            return null;
        }
        OutcomeSubject subject = null;
        Long availableUntil = null;
        // The key must exist, though JSON null is allowed and means no subject. A string that the
        // OutcomeSubject constructor rejects with IllegalArgumentException fails.
        if (object.get("outcome_subject") == null) {
            Preconditions.fail();
            return null;
        }
        String subjectValue = object.get("outcome_subject") == JsonNull.INSTANCE ? null : readString(object, "outcome_subject");
        if (subjectValue != null) {
            try {
                subject = new OutcomeSubject(subjectValue);
            } catch (IllegalArgumentException ex) {
                Preconditions.fail();
                return null;
            }
        }
        if (object.get("outcome_available_until_ms") == null) {
            Preconditions.fail();
            return null;
        }
        availableUntil = object.get("outcome_available_until_ms") == JsonNull.INSTANCE ? null : readLong(object, "outcome_available_until_ms");
        // Awaiting confirmation needs a subject and a deadline strictly after updatedAt; updated
        // 5000 with until 5000 fails. Every other status must have both set to null.
        if (status == ConversationStatus.AWAITING_CONFIRMATION && (subject == null || availableUntil == null || availableUntil <= updatedAt)) {
            Preconditions.fail();
            return null;
        }
        if (status != ConversationStatus.AWAITING_CONFIRMATION && (subject != null || availableUntil != null)) {
            Preconditions.fail();
            return null;
        }
        if (object.get("next_poll_ms") == null) {
            Preconditions.fail();
            return null;
        }
        Long nextPollMs = object.get("next_poll_ms") == JsonNull.INSTANCE ? null : readLong(object, "next_poll_ms");
        // the expected poll interval depends on the status
        int statusOrdinal = status.ordinal();
        // Status ordinal 2 expects 2000, ordinal 5 expects JSON null, and every other status
        // expects 5000. Example: a 5000 sent with ordinal 5 fails the comparison.
        Long expectedPoll = statusOrdinal != 2 ? (statusOrdinal != 5 ? Long.valueOf(5000L) : null) : Long.valueOf(2000L);
        if (!ProtocolUtils.safeEquals(nextPollMs, expectedPoll)) {
            Preconditions.fail();
            return null;
        }

        // messages is read only when it is a JSON array. It may hold up to 150 entries, each an
        // object with exactly the five listed keys.
        JsonArray messagesArray = object.get("messages") instanceof JsonArray ? (JsonArray) object.get("messages") : null;
        List<ConversationMessage> messages = null;
        if (messagesArray != null) {
            if (messagesArray.size() > 150) {
                Preconditions.fail();
                return null;
            }
            messages = new ArrayList<>(messagesArray.size());
            for (JsonElement element : messagesArray) {
                JsonObject message = element instanceof JsonObject ? (JsonObject) element : null;
                if (message == null) {
                    Preconditions.fail();
                    return null;
                }
                if (!ProtocolUtils.safeEquals(message.keySet(), SetHelpers.toSet("message_id", "role", "text", "created_at_ms", "outcome_subject"))) {
                    Preconditions.fail();
                    return null;
                }
                String messageId = readString(message, "message_id");
                // Ids look like turn_1 or operator_42: the prefix, an underscore, then 1 to 19
                // digits with no leading zero.
                if (!turnIdPattern.matches(messageId)) {
                    Preconditions.fail();
                    return null;
                }
                // Role uses the same exactly-one lookup over MessageRole.
                MessageRole role = null;
                boolean roleMatched = false;
                Iterator roleEntries = MessageRole.VALUES.iterator();
                while (roleEntries.hasNext()) {
                    MessageRole value = (MessageRole) roleEntries.next();
                    if (!value.wireValue.equals(readString(message, "role"))) {
                        continue;
                    }
                    if (roleMatched) {
                        role = null;
                        break;
                    }
                    role = value;
                    roleMatched = true;
                }
                if (role == null) {
                    Preconditions.fail();
                    return null;
                }
                String text = readString(message, "text");
                long timestamp = readLong(message, "created_at_ms");
                // Text may be up to 2500 chars, more than the 2000 allowed when sending, and the
                // timestamp must be positive.
                if (text.length() > 2500 || timestamp <= 0) {
                    Preconditions.fail();
                    return null;
                }
                // As at the top level, the per-message outcome_subject key must exist and may be
                // JSON null.
                if (message.get("outcome_subject") == null) {
                    Preconditions.fail();
                    return null;
                }
                OutcomeSubject turnSubject = null;
                String turnSubjectValue = message.get("outcome_subject") == JsonNull.INSTANCE ? null : readString(message, "outcome_subject");
                try {
                    if (turnSubjectValue != null) {
                        turnSubject = new OutcomeSubject(turnSubjectValue);
                    }
                } catch (IllegalArgumentException ex) {
                    Preconditions.fail();
                    return null;
                }
                messages.add(new ConversationMessage(messageId, role, text, timestamp, turnSubject));
            }
        }

        // Optional booleans stay null when their key is absent; readBoolean rejects quoted values.
        Boolean duplicate = object.get("duplicate") != null ? readBoolean(object, "duplicate") : null;

        // A reply object needs exactly role and text, with role "assistant" and text of at most
        // 2500 chars. A text that is too long is set to null, which leads to the same failure.
        JsonObject replyObject = object.get("reply") instanceof JsonObject ? (JsonObject) object.get("reply") : null;
        String replyText = null;
        if (replyObject != null) {
            if (!ProtocolUtils.safeEquals(replyObject.keySet(), SetHelpers.toSet("role", "text")) || !ProtocolUtils.safeEquals(readString(replyObject, "role"), "assistant")) {
                Preconditions.fail();
                return null;
            }
            replyText = readString(replyObject, "text");
            if (replyText.length() > 2500) {
                replyText = null;
            }
            if (replyText == null) {
                Preconditions.fail();
                return null;
            }
        }

        // resolution must be one of the six values in resolutionValues.
        String resolution = null;
        if (object.get("resolution") != null) {
            resolution = readString(object, "resolution");
            if (!resolutionValues.contains(resolution)) {
                resolution = null;
            }
            if (resolution == null) {
                Preconditions.fail();
                return null;
            }
        }

        Boolean reused = object.get("reused") != null ? readBoolean(object, "reused") : null;
        Boolean reopened = object.get("reopened") != null ? readBoolean(object, "reopened") : null;
        // reused may appear only as true; false fails.
        if (reused != null && !reused) {
            Preconditions.fail();
            return null;
        }

        MutationStatus mutationStatus = null;
        // Only the string "processing" passes the comparison. If the lookup yields no entry or
        // meets a second one, mutationStatus stays null and parsing fails.
        if (object.get("mutation_status") != null) {
            boolean mutationMatched = false;
            EnumEntryIterator mutationEntries = new EnumEntryIterator(0, MutationStatus.VALUES);
            while (mutationEntries.hasNext()) {
                MutationStatus value = (MutationStatus) mutationEntries.next();
                if (!"processing".equals(readString(object, "mutation_status"))) {
                    continue;
                }
                if (mutationMatched) {
                    mutationStatus = null;
                    break;
                }
                mutationStatus = value;
                mutationMatched = true;
            }
            if (mutationStatus == null) {
                Preconditions.fail();
                return null;
            }
        }

        Boolean operatorRequested = object.get("operator_requested") != null ? readBoolean(object, "operator_requested") : null;
        Boolean operatorNotified = object.get("operator_notified") != null ? readBoolean(object, "operator_notified") : null;
        Boolean worked = object.get("worked") != null ? readBoolean(object, "worked") : null;
        Boolean accepted = object.get("accepted") != null ? readBoolean(object, "accepted") : null;
        RouteStatus routeState = null;
        // route_state uses the same exactly-one lookup over RouteStatus.
        if (object.get("route_state") != null) {
            boolean routeMatched = false;
            EnumEntryIterator routeEntries = new EnumEntryIterator(0, RouteStatus.VALUES);
            while (routeEntries.hasNext()) {
                RouteStatus value = (RouteStatus) routeEntries.next();
                if (!value.wireValue.equals(readString(object, "route_state"))) {
                    continue;
                }
                if (routeMatched) {
                    routeState = null;
                    break;
                }
                routeState = value;
                routeMatched = true;
            }
            if (routeState == null) {
                Preconditions.fail();
                return null;
            }
        }

        // A reply requires a resolution from operatorStates. operator_requested requires one from
        // operatorConnectedStates, e.g. check_in_progress. Both combinations carry resolution, so
        // the value read above is the one tested.
        if (unknown.contains("reply") && !CollectionUtils.contains(operatorStates, resolution)) {
            Preconditions.fail();
            return null;
        }
        if (unknown.contains("operator_requested") && !CollectionUtils.contains(operatorConnectedStates, resolution)) {
            Preconditions.fail();
            return null;
        }
        if (unknown.contains("operator_requested") && (operatorRequested == null || operatorNotified == null)) {
            Preconditions.fail();
            return null;
        }
        if (unknown.contains("worked") && (worked == null || accepted == null || routeState == null || operatorNotified == null)) {
            Preconditions.fail();
            return null;
        }
        // worked true needs resolution confirmed_working, an ACTIVE route and operatorNotified
        // false. worked false needs operator_connected and a route other than ACTIVE. When worked
        // is absent, neither rule runs.
        if (ProtocolUtils.safeEquals(worked, true) && (!ProtocolUtils.safeEquals(resolution, "confirmed_working") || routeState != RouteStatus.ACTIVE || !ProtocolUtils.safeEquals(operatorNotified, false))) {
            Preconditions.fail();
            return null;
        }
        if (ProtocolUtils.safeEquals(worked, false) && (!ProtocolUtils.safeEquals(resolution, "operator_connected") || routeState == RouteStatus.ACTIVE)) {
            Preconditions.fail();
            return null;
        }

        // Fields not sent in the body stay null in the response.
        return new ConversationResponse(
            conversationId,
            mode,
            status,
            createdAt,
            updatedAt,
            subject,
            availableUntil,
            nextPollMs,
            messages,
            replyText,
            resolution,
            duplicate,
            reused,
            reopened,
            mutationStatus,
            operatorRequested,
            operatorNotified,
            worked,
            accepted,
            routeState
        );
    }

    /**
     * Returns the content only for a JSON string primitive. A number, boolean, object, array or
     * missing key fails and gives null.
     */
    public static String readString(JsonObject object, String key) {
        JsonPrimitive primitive = object.get(key) instanceof JsonPrimitive ? (JsonPrimitive) object.get(key) : null;
        if (primitive != null) {
            if (primitive.isString()) {
                return primitive.getContent();
            }
            Preconditions.fail();
            return null;
        }
        Preconditions.fail();
        return null;
    }

    /**
     * Accepts only an unquoted literal that BooleanParser recognises, so a quoted "true" fails.
     * Every failing case returns false.
     */
    public static boolean readBoolean(JsonObject object, String key) {
        JsonPrimitive primitive = object.get(key) instanceof JsonPrimitive ? (JsonPrimitive) object.get(key) : null;
        if (primitive != null) {
            if (primitive.isString()) {
                Preconditions.fail();
                return false;
            }
            Boolean result = BooleanParser.parse(primitive.getContent());
            if (result != null) {
                return result;
            }
            Preconditions.fail();
            return false;
        }
        Preconditions.fail();
        return false;
    }

    /**
     * Rejects quoted values and boolean literals before calling JsonUtils.parseLong. A
     * JsonParseException or a null result fails and returns 0.
     */
    public static long readLong(JsonObject object, String key) {
        JsonPrimitive primitive = object.get(key) instanceof JsonPrimitive ? (JsonPrimitive) object.get(key) : null;
        if (primitive != null) {
            if (primitive.isString() || BooleanParser.parse(primitive.getContent()) != null) {
                Preconditions.fail();
                return 0;
            }
            Long result = null;
            try {
                result = JsonUtils.parseLong(primitive);
            } catch (JsonParseException ignored) {
                // not a valid number, handled below
            }
            if (result != null) {
                return result;
            }
            Preconditions.fail();
            return 0;
        }
        Preconditions.fail();
        return 0;
    }

    /**
     * Message id format; the {0,18} bound caps the number at 19 digits.
     */
    public static final Pattern2 turnIdPattern = new Pattern2("^(turn|operator)_[1-9][0-9]{0,18}$");
    /**
     * Resolutions that allow a reply object.
     */
    public static final Set<String> operatorStates = SetHelpers.toSet(
        "operator_connected",
        "checking_site",
        "needs_details",
        "answered"
    );
    /**
     * Resolutions that allow operator_requested; operator_connected is in both sets.
     */
    public static final Set<String> operatorConnectedStates = SetHelpers.toSet(
        "check_in_progress",
        "operator_connected"
    );
    /**
     * The union of the two sets plus confirmed_working. operator_connected is kept only once,
     * giving six values in insertion order.
     */
    public static final LinkedHashSet<String> resolutionValues = SetHelpers.withElement(SetHelpers.unionWith(operatorStates, operatorConnectedStates), "confirmed_working");
}
