/*
 * Checks JSON payloads field by field and reports each mismatch through Failures.fail. parseObject
 * turns bytes into an object whose key set must equal an expected set. The read helpers then pull
 * typed values from that object, and checkSchemaVersion checks the envelope fields. decodeDevice
 * chains these steps for a device payload, and parseHttpsUri checks URLs against a host allowlist.
 * The last members delegate to these methods.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

// Strictly validates JSON contract payloads.

public final class ContractDecoder {

    public static final ContractDecoder INSTANCE = new ContractDecoder();

    /**
     * PROVIDER_KEYS and TELEGRAM_KEYS are built from this set by SetHelpers.withElement, each
     * adding one key to the set before it.
     */
    public static final Set TOP_LEVEL_KEYS = SetHelpers.toSet(new String[]{"schema_version", "user", "access", "payment_capabilities", "request_id"});
    public static final LinkedHashSet PROVIDER_KEYS = SetHelpers.withElement(TOP_LEVEL_KEYS, "linked_providers");
    public static final LinkedHashSet TELEGRAM_KEYS = SetHelpers.withElement(PROVIDER_KEYS, "telegram_channel_subscribed");
    /**
     * Accepts exactly "start=ref_" followed by 1 to 60 letters, digits, underscores or hyphens:
     * "start=ref_ab-1" matches, while "start=ref_" alone and a 61-character tail do not.
     */
    public static final TextPattern START_REF_PATTERN = new TextPattern("^start=ref_[A-Za-z0-9_-]{1,60}$");

    /**
     * Parses a payload that must have exactly these five keys and checks the envelope. It then
     * requires revoked to be true and device_id to pass IdValidator, and only then returns the
     * device id with the current_device flag.
     */
    public static ContractRecord decodeDevice(byte[] bytes) {
        JsonObjectItem object = parseObject(bytes, SetHelpers.toSet(new String[]{"schema_version", "device_id", "revoked", "current_device", "request_id"}));
        checkSchemaVersion(object);
        if (readBoolean(object, "revoked")) {
            String deviceId = readString(object, "device_id");
            if (IdValidator.isValid(deviceId)) {
                return new ContractRecord(deviceId, readBoolean(object, "current_device"));
            }
            Failures.fail();
            return null;
        }
        Failures.fail();
        return null;
    }

    public static URI parseHttpsUri(String url, Set allowlist) {
        if (url.length() < 1 || url.length() >= 2049) {
            Failures.fail();
            return null;
        }
        URI uri;
        try {
            uri = new URI(url);
        } catch (Exception e) {
            Failures.fail();
            return null;
        }
        // getPort returns -1 only when no port is written, so even a spelled-out default port is
        // rejected.
        if (!ComposeInternals.safeEquals(uri.getScheme(), "https")
                || !allowlist.contains(uri.getHost())
                || uri.getRawUserInfo() != null
                || uri.getPort() != -1
                || uri.getRawFragment() != null) {
            Failures.fail();
            return null;
        }
        return uri;
    }

    /**
     * Empty input and input over 32768 bytes are rejected before any decoding starts.
     */
    public static JsonObjectItem parseObject(byte[] bytes, Set expectedKeys) {
        if (bytes.length == 0 || bytes.length > 32768) {
            Failures.fail();
            return null;
        }

        JsonItem element;
        try {
            JsonCodec configuration = JsonCodec.DEFAULT;
            ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
            SerializerRegistry jsonSerializer = configuration.serializers;
            element = (JsonItem) MapUtil.decode(configuration, JsonItem.Companion.serializer(), stream);
        } catch (Exception e) {
            Failures.fail();

            return null;
        }

        // Arrays and primitives at the top level are rejected; only a JSON object continues.
        JsonObjectItem object = element instanceof JsonObjectItem ? (JsonObjectItem) element : null;
        if (object == null) {
            Failures.fail();

            return null;
        }

        // The key sets must be equal, so a missing key and an extra key both fail; optional fields
        // must therefore still be present, as JSON null.
        if (!ComposeInternals.safeEquals(object.members.keySet(), expectedKeys)) {
            Failures.fail();

            return null;
        }

        return object;
    }

    /**
     * Reads a nested object with exactly amount_minor and currency, then requires the currency
     * code RUB and Amount.isValid: {"amount_minor":1500,"currency":"RUB"} yields Amount(1500,
     * "RUB").
     */
    public static Amount readAmount(JsonObjectItem contract, String fieldName) {
        JsonObjectItem amount = contract.get(fieldName) instanceof JsonObjectItem ? (JsonObjectItem) contract.get(fieldName) : null;

        if (amount == null) {
            Failures.fail();
            return null;
        }

        if (!ComposeInternals.safeEquals(amount.members.keySet(), SetHelpers.toSet(new String[]{"amount_minor", "currency"}))) {
            Failures.fail();
            return null;
        }

        String currency = readString(amount, "currency");

        if (!ComposeInternals.safeEquals(currency, "RUB")) {
            Failures.fail();
            return null;
        }

        Amount value = new Amount(readLong(amount, "amount_minor"), currency);

        if (!value.isValid()) {
            Failures.fail();
            return null;
        }

        return value;
    }

    /**
     * An absent key is a failure, while an explicit JSON null yields null; any other value must
     * pass readLong.
     */
    public static Long readOptionalLong(JsonObjectItem json, String key) {
        JsonItem element = (JsonItem) json.get(key);
        if (element == null) {
            Failures.fail();
            return null;
        }

        if (element == JsonNullItem.INSTANCE) {
            return null;
        }

        return readLong(json, key);
    }

    /**
     * Same presence rule as readOptionalLong, with the value read by readString.
     */
    public static String readOptionalString(JsonObjectItem json, String key) {
        JsonItem element = (JsonItem) json.get(key);
        if (element == null) {
            Failures.fail();
            return null;
        }

        if (element == JsonNullItem.INSTANCE) {
            return null;
        }

        return readString(json, key);
    }

    /**
     * Accepts only an unquoted, non-boolean primitive that JsonUtils.parseLong converts: 7 gives
     * 7, while "7" in quotes, true or an array fail, and each failure returns 0 after
     * Failures.fail.
     */
    public static long readLong(JsonObjectItem object, String key) {
        Object v = object.get(key);
        Long value = null;
        JsonPrimitiveItem primitive = v instanceof JsonPrimitiveItem ? (JsonPrimitiveItem) v : null;
        if (primitive != null) {
            if (!primitive.isString()) {
                // Booleans are unquoted primitives too, so they are excluded here before numeric
                // parsing.
                if (StringParsing.parseBooleanOrNull(primitive.getContent()) == null) {
                    try {
                        value = JsonUtils.parseLong(primitive);
                    } catch (StringException exception) {
                        // Not a number; rejected below.
                    }
                    if (value != null) {
                        return value;
                    }
                    Failures.fail();
                    return 0L;
                }
            }
            Failures.fail();
            return 0L;
        }
        Failures.fail();
        return 0L;
    }

    /**
     * Accepts an array of at most one element, which must be a quoted string equal to the single
     * accepted provider name and becomes the matching PaymentProvider constant. An empty array
     * yields an empty set, and a second element fails.
     */
    public static Set readProviders(JsonObjectItem json, String key) {
        JsonArrayItem array = json.get(key) instanceof JsonArrayItem ? (JsonArrayItem) json.get(key) : null;
        if (array == null) {
            Failures.fail();
            return null;
        }

        if (array.elements.size() > 1) {
            Failures.fail();
            return null;
        }

        ArrayList result = new ArrayList(CollectionUtil.capacityFor(array, 10));

        for (JsonItem element : (List<JsonItem>) array.elements) {
            JsonPrimitiveItem primitive = element instanceof JsonPrimitiveItem ? (JsonPrimitiveItem) element : null;
            if (primitive == null) {
                Failures.fail();
                return null;
            }

            if (!primitive.isString() || !ComposeInternals.safeEquals(primitive.getContent(), "yookassa")) {
                Failures.fail();
                return null;
            }

            result.add(PaymentProvider.YOOKASSA);
        }

        // Converting to a linked set drops repeats, so a size that differs from the array's means
        // an entry appeared twice.
        Set providers = CollectionUtils.toLinkedSet(result);
        if (providers.size() != array.elements.size()) {
            Failures.fail();
            return null;
        }

        return providers;
    }

    /**
     * schema_version must be exactly 1, so 2 or a quoted "1" fails; request_id must be a quoted
     * string that IdValidator accepts.
     */
    public static void checkSchemaVersion(JsonObjectItem contract) {
        if (readLong(contract, "schema_version") != 1) {
            Failures.fail();

            return;
        }

        if (!IdValidator.isValid(readString(contract, "request_id"))) {
            Failures.fail();

            return;
        }
    }

    /**
     * Accepts only unquoted true or false; the quoted string "true", a number or a missing key
     * fail and return false.
     */
    public static boolean readBoolean(JsonObjectItem object, String key) {
        Object v = object.get(key);
        JsonPrimitiveItem primitive = v instanceof JsonPrimitiveItem ? (JsonPrimitiveItem) v : null;
        if (primitive == null) {
            Failures.fail();
            return false;
        }
        if (!primitive.isString()) {
            Boolean bool = StringParsing.parseBooleanOrNull(primitive.getContent());
            if (bool != null) {
                return bool;
            }
        }

        Failures.fail();
        return false;
    }

    /**
     * Returns only the content of a quoted string primitive; numbers, booleans, objects and a
     * missing key fail and return null.
     */
    public static String readString(JsonObjectItem object, String key) {
        Object v = object.get(key);
        JsonPrimitiveItem primitive = v instanceof JsonPrimitiveItem ? (JsonPrimitiveItem) v : null;
        if (primitive == null) {
            Failures.fail();
            return null;
        }
        if (primitive.isString()) {
            return primitive.getContent();
        }

        Failures.fail();
        return null;
    }

    /**
     * Keeps values from 0 to 2147483647 unchanged; 2147483648 or -1 fail and return 0 instead of
     * wrapping to another int.
     */
    public static int toSafeInt(long value) {
        int result = (int) value;

        if (0 <= value && value < 2147483648L) {
            return result;
        }

        Failures.fail();

        return 0;
    }

    // The account and referral decoders name these members differently; they are the same.

    /** The account key sets, newest first: TELEGRAM_KEYS, PROVIDER_KEYS, TOP_LEVEL_KEYS. */
    public static final Set accountKeysLatest = TELEGRAM_KEYS;
    public static final Set accountKeysPrevious = PROVIDER_KEYS;
    public static final Set accountKeysLegacy = TOP_LEVEL_KEYS;
    /** START_REF_PATTERN's expression. */
    public static final Pattern2 inviteQueryPattern = new Pattern2("^start=ref_[A-Za-z0-9_-]{1,60}$");

    /** parseObject; the parsed objects are js0s. */
    public static js0 parse(byte[] bytes, Set expectedKeys) {
        return (js0) parseObject(bytes, expectedKeys);
    }

    /**
     * Alias of checkSchemaVersion that adds no checks of its own.
     */
    public static void checkEnvelope(JsonObjectItem contract) {
        checkSchemaVersion(contract);
    }

    /**
     * Alias of readProviders, so the one-element and provider-name rules apply unchanged.
     */
    public static Set readEnumSet(JsonObjectItem json, String key) {
        return readProviders(json, key);
    }

    /**
     * Alias of toSafeInt, with the same range from 0 to Integer.MAX_VALUE.
     */
    public static int toInt(long value) {
        return toSafeInt(value);
    }

    /**
     * Alias of parseHttpsUri, with the same length, scheme, host and component rules.
     */
    public static URI parseUrl(String url, Set allowlist) {
        return parseHttpsUri(url, allowlist);
    }
}
