package unnamed;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

public final class ProtocolMessages {
    public static final ProtocolMessages INSTANCE = new ProtocolMessages();
    /** INSTANCE, as MobileApiClient reads it. */
    public static final ProtocolMessages instance = INSTANCE;

    public static final Set preferencesKeys = SetHelpers.toSet(new String[]{"schema_version", "sales_offers_enabled", "maintenance_notifications_enabled", "channel_promotions_enabled", "request_id"});
    public static final Set updatedResponseKeys = SetHelpers.toSet(new String[]{"schema_version", "request_id", "server_time_ms", "receipt_email", "updated", "duplicate"});
    public static final Set receiptEmailKeys = SetHelpers.toSet(new String[]{"schema_version", "request_id", "server_time_ms", "receipt_email"});
    public static final Set mutationKeys = SetHelpers.toSet(new String[]{"schema_version", "request_id", "server_time_ms", "mutation_status", "retry_after_ms"});
    public static final Set feedbackKeys = SetHelpers.toSet(new String[]{"schema_version", "accepted", "feedback_id", "request_id"});
    public static final Set payoutKeys = SetHelpers.toSet(new String[]{"schema_version", "accepted", "payout_id", "amount", "status", "created_at_ms", "request_id"});
    public static final Set MUTATION_STATUS_KEYS = SetHelpers.toSet(new String[]{"schema_version", "mutation_status", "request_id"});
    public static final Set unlimitedAccessKeys = SetHelpers.toSet(new String[]{"schema_version", "granted", "unlimited", "duplicate", "request_id"});
    public static final Pattern2 feedbackIdPattern = new Pattern2("^feedback_[1-9][0-9]{0,18}$");

    public static boolean readBoolean(JsonObject jsonObject, String str) {
        JsonPrimitive jsonPrimitive;
        JsonElement jsonElement = (JsonElement) jsonObject.get(str);
        if (jsonElement instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) jsonElement;
        } else {
            jsonPrimitive = null;
        }
        if (jsonPrimitive != null) {
            if (!jsonPrimitive.isString()) {
                Boolean b = BooleanParser.parse(jsonPrimitive.getContent());
                if (b != null) {
                    return b.booleanValue();
                }
                Preconditions.contractViolation();
                return false;
            }
            Preconditions.contractViolation();
            return false;
        }
        Preconditions.contractViolation();
        return false;
    }

    public static String getReceiptEmail(JsonObject jsonObject) {
        JsonElement jsonElement = (JsonElement) jsonObject.get("receipt_email");
        if (jsonElement != null) {
            String str = jsonElement == JsonNull.INSTANCE ? null : readString(jsonObject, "receipt_email");
            if (str != null) {
                String normalized = EmailValidator.normalize(str);
                if (normalized != null) {
                    if (!normalized.equals(str)) {
                        normalized = null;
                    }
                    if (normalized != null) {
                        return normalized;
                    }
                }
                Preconditions.contractViolation();
                return null;
            }
            return null;
        }
        Preconditions.contractViolation();
        return null;
    }

    public static boolean isDuplicate(JsonObject jsonObject) {
        JsonElement jsonElement = (JsonElement) jsonObject.get("duplicate");
        if (jsonElement != null) {
            boolean readBoolean = readBoolean(jsonObject, "duplicate");
            if (readBoolean) {
                return readBoolean;
            }
            Preconditions.contractViolation();
            return false;
        }
        return false;
    }

    public static byte[] encodeDeveloperCode(String clientRequestId, char[] code) {
        requireValidRequestId(clientRequestId);
        // "SADEV" prefix, a dash at every fifth position, the rest from an alphabet without look-alike characters
        if (code.length == 35 && code[0] == 'S' && code[1] == 'A' && code[2] == 'D' && code[3] == 'E' && code[4] == 'V') {
            Set separatorPositions = SetHelpers.toSet(new Integer[]{5, 10, 15, 20, 25, 30});
            IntSpan indices = new SteppedIntSpan(0, code.length - 1, 1);
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                Iterator iterator = indices.iterator();
                while (true) {
                    IntSpanIterator indexIterator = (IntSpanIterator) iterator;
                    if (!indexIterator.hasNext) {
                        break;
                    }
                    int index = indexIterator.nextInt();
                    boolean valid;
                    if (separatorPositions.contains(index)) {
                        valid = code[index] == '-';
                    } else if (index >= 5) {
                        valid = StringUtils.containsChar("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", code[index]);
                    } else {
                        valid = true;
                    }
                    if (!valid) {
                        Preconditions.contractViolation();
                        return null;
                    }
                }
            }
            Charset charset = StandardCharsets.US_ASCII;
            byte[] prefix = ResourceUtils.encode(charset, "{\"schema_version\":1,\"developer_code\":\"", charset);
            byte[] suffix = ("\",\"client_request_id\":\"" + clientRequestId + "\"}").getBytes(charset);
            // the code is copied char by char so that it never becomes a String
            byte[] body = new byte[prefix.length + code.length + suffix.length];
            ArrayHelpers.copyInto(prefix, body, 0, 0, 14);
            int i = 0;
            for (char c : code) {
                body[prefix.length + i] = (byte) c;
                i++;
            }
            ArrayHelpers.copyInto(suffix, body, prefix.length + code.length, 0, 12);
            return body;
        }
        Preconditions.contractViolation();
        return null;
    }

    public static byte[] encodeFeedback(ContentType type, String text, String clientRequestId) {
        requireValidRequestId(clientRequestId);
        int ordinal = type.ordinal();
        String feedbackText = null;
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                Preconditions.noWhenBranch();
                return null;
            }
            if (text == null) {
                Preconditions.contractViolation();
                return null;
            }
            int length = text.length();
            // text must be 1..2000 chars, already trimmed, and free of control characters other than tab, LF and CR
            check: {
                if (1 <= length && length < 2001 && text.equals(StringUtils.trim(text).toString())) {
                    int i = 0;
                    while (true) {
                        if (i >= text.length()) {
                            break check;
                        }
                        char c = text.charAt(i);
                        if (c >= '\0' && c < '\t' || '\u000b' <= c && c < '\r'
                                || '\u000e' <= c && c < ' ' || c == '\u007f') {
                            break;
                        }
                        i++;
                    }
                }
                text = null;
            }
            if (text == null) {
                Preconditions.contractViolation();
                return null;
            }
            feedbackText = text;
        } else if (text != null) {
            Preconditions.contractViolation();
            return null;
        }
        LinkedHashMap map = new LinkedHashMap<>();
        map.put("schema_version", JsonUtils.numberPrimitive(1));
        ResourceUtils.putString(type.wireName, map, "feedback_type");
        if (feedbackText == null) {
            map.put("feedback_text", JsonNull.INSTANCE);
        } else {
            ResourceUtils.putString(feedbackText, map, "feedback_text");
        }
        ResourceUtils.putString(clientRequestId, map, "client_request_id");
        String json = new JsonObject(map).toString();
        Charset charset = StandardCharsets.UTF_8;
        return ResourceUtils.encode(charset, json, charset);
    }

    public static byte[] encodePreferences(MobileNotificationPreferences preferences, String clientRequestId) {
        requireValidRequestId(clientRequestId);
        JsonObjectBuilder builder = new JsonObjectBuilder(1);
        builder.put(JsonUtils.numberPrimitive(1), "schema_version");
        SharedHelpers.putBoolean(builder, "sales_offers_enabled", preferences.salesOffersEnabled);
        SharedHelpers.putBoolean(builder, "maintenance_notifications_enabled", preferences.maintenanceNotificationsEnabled);
        SharedHelpers.putBoolean(builder, "channel_promotions_enabled", preferences.channelPromotionsEnabled);
        builder.put(JsonUtils.stringPrimitive(clientRequestId), "client_request_id");
        String json = builder.build().toString();
        Charset charset = StandardCharsets.UTF_8;
        return ResourceUtils.encode(charset, json, charset);
    }

    public static byte[] encodeReceiptEmail(String email, String clientRequestId) {
        requireValidRequestId(clientRequestId);
        String normalized = null;
        if (email != null) {
            normalized = EmailValidator.normalize(email);
            if (normalized == null) {
                Preconditions.contractViolation();
                return null;
            }
            if (!normalized.equals(email)) {
                normalized = null;
            }
            if (normalized == null) {
                Preconditions.contractViolation();
                return null;
            }
        }
        LinkedHashMap map = new LinkedHashMap<>();
        ResourceUtils.putString(clientRequestId, map, "client_request_id");
        if (normalized == null) {
            map.put("receipt_email", JsonNull.INSTANCE);
        } else {
            ResourceUtils.putString(normalized, map, "receipt_email");
        }
        String json = new JsonObject(map).toString();
        Charset charset = StandardCharsets.UTF_8;
        return ResourceUtils.encode(charset, json, charset);
    }

    /** The referral payout body: a confirmation under the mutation's client request id. */
    public static byte[] encodeReferralPayout(String clientRequestId) {
        return encodeConfirmation(clientRequestId);
    }

    public static byte[] encodeConfirmation(String clientRequestId) {
        requireValidRequestId(clientRequestId);
        LinkedHashMap map = new LinkedHashMap<>();
        map.put("schema_version", JsonUtils.numberPrimitive(1));
        map.put("confirmed", new JsonLiteral(Boolean.TRUE, false));
        ResourceUtils.putString(clientRequestId, map, "client_request_id");
        String json = new JsonObject(map).toString();
        Charset charset = StandardCharsets.UTF_8;
        return ResourceUtils.encode(charset, json, charset);
    }

    public static js0 parseValidated(byte[] bArr, Set set) {
        js0 parseJson = parseJson(bArr);
        if (ComposeInternals.safeEquals(parseJson.content.keySet(), set)) {
            return parseJson;
        }
        Preconditions.contractViolation();
        return null;
    }

    public static boolean isProcessing(JsonObject jsonObject) {
        if (ComposeInternals.safeEquals(jsonObject.content.keySet(), MUTATION_STATUS_KEYS)) {
            validateEnvelope(jsonObject);
            if (ComposeInternals.safeEquals(readString(jsonObject, "mutation_status"), "processing")) {
                return true;
            }
            Preconditions.contractViolation();
            return false;
        }
        return false;
    }

    public static long readLong(JsonObject jsonObject, String str) {
        JsonPrimitive jsonPrimitive;
        Long l = null;
        JsonElement jsonElement = (JsonElement) jsonObject.get(str);
        if (jsonElement instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) jsonElement;
        } else {
            jsonPrimitive = null;
        }
        if (jsonPrimitive != null) {
            if (!jsonPrimitive.isString() && BooleanParser.parse(jsonPrimitive.getContent()) == null) {
                try {
                    l = JsonUtils.longValue(jsonPrimitive);
                } catch (StringException e) {
                    // not a long; reported below
                }
                if (l != null) {
                    return l.longValue();
                }
                Preconditions.contractViolation();
                return 0L;
            }
            Preconditions.contractViolation();
            return 0L;
        }
        Preconditions.contractViolation();
        return 0L;
    }

    public static js0 parseJson(byte[] bArr) {
        if (bArr.length == 0 || bArr.length > 32768) {
            Preconditions.contractViolation();
            return null;
        }
        try {
            Configuration2 configuration2 = Configuration2.DEFAULT;
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
            JsonSerializer serializer = configuration2.module;
            Object r = MapUtil.decodeFromStream(configuration2, JsonElement.Companion.serializer(), byteArrayInputStream);
            if (r instanceof js0) {
                js0 jsonObject = (js0) r;
                if (jsonObject == null) {
                    throw new CodecException();
                }
                return jsonObject;
            }
            throw new CodecException();
        } catch (CodecException e) {
            throw e;
        } catch (Exception e2) {
            Preconditions.contractViolation();
            return null;
        }
    }

    public static void requireValidRequestId(String str) {
        if (FormatChecks.isUuid(str)) {
            return;
        }
        Preconditions.contractViolation();
    }

    public static void validateEnvelope(JsonObject jsonObject) {
        if (readLong(jsonObject, "schema_version") == 1 && FormatChecks.isUuid(readString(jsonObject, "request_id"))) {
            return;
        }
        Preconditions.contractViolation();
    }

    public static void requireAnyKeySet(JsonObject jsonObject, Set... setArr) {
        for (Set set : setArr) {
            if (ComposeInternals.safeEquals(set, jsonObject.content.keySet())) {
                return;
            }
        }
        Preconditions.contractViolation();
    }

    public static void requirePositiveServerTime(JsonObject jsonObject) {
        if (readLong(jsonObject, "server_time_ms") > 0) {
            return;
        }
        Preconditions.contractViolation();
    }

    public static String readString(JsonObject jsonObject, String str) {
        JsonPrimitive jsonPrimitive;
        JsonElement jsonElement = (JsonElement) jsonObject.get(str);
        if (jsonElement instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) jsonElement;
        } else {
            jsonPrimitive = null;
        }
        if (jsonPrimitive != null) {
            if (!jsonPrimitive.isString()) {
                Preconditions.contractViolation();
                return null;
            }
            return jsonPrimitive.getContent();
        }
        Preconditions.contractViolation();
        return null;
    }
}
